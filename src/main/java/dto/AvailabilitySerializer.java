/*
 * Reads and writes AvailabilityDto as two optional fields: pct, cast to Double, and goalPct, cast
 * to Integer. One shared instance uses one descriptor that is built once in the static block.
 * Decoding loops over field indices until -1, stores each value and sets bit 1 for pct or bit 2
 * for goalPct, then passes that mask to the AvailabilityDto constructor. Encoding leaves out a
 * null field unless output.v returns true, and childSerializers lists the same two serializers in
 * descriptor order.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AvailabilitySerializer implements S5.C_2 {

    public static final AvailabilitySerializer INSTANCE = new AvailabilitySerializer();
    public static final int $stable;
    private static final Q5.g_2 descriptor;

    static {
        $stable = 8;
        // The order of the m calls fixes the indices used in every other method: pct is 0 and
        // goalPct is 1. The count 2 must equal the number of entries.
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ShiftIndicatorsAvailabilityDto", INSTANCE, 2);
        pluginDescriptor.m("pct", true);
        pluginDescriptor.m("goalPct", true);
        descriptor = pluginDescriptor;
    }

    private AvailabilitySerializer() {
    }

    @Override
    public final AvailabilityDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = descriptor;
        R5.a_2 input = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit 1 marks pct as read and bit 2 marks goalPct. For example, input that holds only
        // goalPct ends with seenFields 2.
        int seenFields = 0;
        Double pct = null;
        Integer goalPct = null;
        while (reading) {
            int index = input.C(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                pct = (Double) input.d(serialDescriptor, 0, S5.t_2.a, pct);
                seenFields |= 1;
            } else {
                // Any index other than -1, 0 or 1 throws U5.o_2 carrying that index. A new field
                // therefore needs a descriptor entry and its own branch here.
                if (index != 1) {
                    throw new U5.o_2(index);
                }
                goalPct = (Integer) input.d(serialDescriptor, 1, S5.J_2.a, goalPct);
                seenFields |= 2;
            }
        }
        // This runs once, after the loop has seen -1. A throw inside the loop skips it.
        input.b(serialDescriptor);
        return new AvailabilityDto(seenFields, pct, goalPct);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (AvailabilityDto) value);
    }

    public final void serialize(R5.d_2 encoder, AvailabilityDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 serialDescriptor = descriptor;
        R5.b_2 output = encoder.c(serialDescriptor);
        // A non-null pct is always written, even 0.0. A null pct is written only when output.v
        // returns true. The same rule applies to goalPct below.
        if (output.v(serialDescriptor) || value.pct != null) {
            output.d(serialDescriptor, 0, S5.t_2.a, value.pct);
        }
        if (output.v(serialDescriptor) || value.goalPct != null) {
            output.d(serialDescriptor, 1, S5.J_2.a, value.goalPct);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match descriptor indices 0 and 1. Both serializers are wrapped nullable
        // because either field may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(S5.t_2.a), BuiltinSerializersKt.getNullable(S5.J_2.a)};
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
