/*
 * Reads and writes NudgeBody as one field, signal, at index 0, through a single shared instance
 * whose descriptor is built once in the static block. deserialize keeps the last signal string
 * read and records its presence in bit 0 of the mask it gives the NudgeBody constructor. serialize
 * writes the field only when the signal is non-null or v returns true.
 */
package device.signal;

import Q5.g_2;
import R5.a_2;
import R5.b_2;
import R5.c_2;
import R5.d_2;
import S5.C_2;
import S5.b0_2;
import S5.d0_2;
import S5.p0_2;
import U5.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import v5.p_2;

public final class NudgeBodySerializer implements C_2 {
    public static final NudgeBodySerializer INSTANCE;
    public static final int $stable = 8;
    private static final g_2 descriptor;

    static {
        NudgeBodySerializer nudgeBodySerializer = new NudgeBodySerializer();
        INSTANCE = nudgeBodySerializer;
        d0_2 pluginGeneratedSerialDescriptor = new d0_2("io.fenrotec.cab.data.remote.sse.NudgeBody", nudgeBodySerializer, 1);
        pluginGeneratedSerialDescriptor.m("signal", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private NudgeBodySerializer() {
    }

    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(p0_2.a)};
    }

    @Override
    public g_2 getDescriptor() {
        return descriptor;
    }

    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    public NudgeBody deserialize(c_2 decoder) {
        p_2.f("decoder", decoder);
        g_2 descriptor2 = descriptor;
        a_2 beginStructure = decoder.c(descriptor2);
        String str = null;
        boolean decodeSequentially = true;
        int i = 0;
        // Each pass asks for the next field index, and str is reassigned from each read of field
        // 0, so a repeated signal field leaves the last value.
        while (decodeSequentially) {
            int C = beginStructure.C(descriptor2);
            // -1 ends the loop; input with no signal field leaves i at 0.
            if (C == -1) {
                decodeSequentially = false;
            } else if (C == 0) {
                str = (String) beginStructure.d(descriptor2, 0, p0_2.a, str);
                // i records that the field was present; without it the constructor would drop str.
                i = 1;
            } else {
                // Any index other than 0 or -1 throws o_2 carrying that index.
                throw new o_2(C);
            }
        }
        beginStructure.b(descriptor2);
        // Example: input with signal "cycle.changed" gives NudgeBody("cycle.changed", 1); input
        // without it gives a null signal.
        return new NudgeBody(str, i);
    }

    public void serialize(d_2 encoder, Object value) {
        // A value that is not a NudgeBody throws ClassCastException at this cast.
        serialize(encoder, (NudgeBody) value);
    }

    public void serialize(d_2 encoder, NudgeBody value) {
        p_2.f("encoder", encoder);
        p_2.f("value", value);
        g_2 descriptor2 = descriptor;
        b_2 beginStructure = encoder.c(descriptor2);
        boolean z = false;
        // A non-null signal is always written; a null one is written only when v returns true for
        // the descriptor.
        if (beginStructure.v(descriptor2) || value.signal != null) {
            z = true;
        }
        if (z) {
            beginStructure.d(descriptor2, 0, p0_2.a, value.signal);
        }
        beginStructure.b(descriptor2);
    }
}
