/*
 * Writes and reads FuelingRecord for kotlinx.serialization as four elements: 0 type, 1 codeKey, 2
 * bookedAsParada, 3 isExit. Only type is always written, and the other three are emitted when they
 * differ from their defaults or when the encoder's v check asks for them. deserialize collects
 * whatever elements the decoder reports, records them in a bitmask and lets FuelingRecord's
 * bitmask constructor fill the defaults and reject a missing type.
 */
package fueling;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FuelingRecordSerializer implements S5.C_2 {
    public static final int $stable = 8;

    private static final Q5.g_2 descriptor;
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor is given a non-null
     * serializer.
     */
    public static final FuelingRecordSerializer INSTANCE = new FuelingRecordSerializer();

    static {
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.fuel.FuelingContinuation", INSTANCE, 4);
        pluginDescriptor.m("type", false);
        pluginDescriptor.m("codeKey", true);
        pluginDescriptor.m("bookedAsParada", true);
        pluginDescriptor.m("isExit", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object obj) {
        // The untyped overload casts and delegates, so a value of another type ends in a
        // ClassCastException.
        serialize(encoder, (FuelingRecord) obj);
    }

    private FuelingRecordSerializer() {
        super();
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(R5.d_2 encoder, FuelingRecord value) {
        v5.p_2.f("encoder", (Object) encoder);
        v5.p_2.f("value", (Object) value);
        Q5.g_2 desc = FuelingRecordSerializer.descriptor;
        R5.b_2 composite = encoder.c(desc);
        // type is required and is always written at index 0.
        composite.A(desc, 0, value.type);
        // optional elements are written only when they differ from their defaults
        if (composite.v(desc) || value.codeKey != null) {
            composite.d(desc, 1, S5.p0_2.a, value.codeKey);
        }
        if (composite.v(desc) || value.bookedAsParada) {
            composite.D(desc, 2, value.bookedAsParada);
        }
        if (composite.v(desc) || value.isExit) {
            composite.D(desc, 3, value.isExit);
        }
        composite.b(desc);
        return;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // The nullable string wrapper at index 1 matches codeKey, the only field that may be null.
        S5.p0_2 str_serializer = S5.p0_2.a;
        kotlinx.serialization.KSerializer nullableStr = BuiltinSerializersKt.getNullable(str_serializer);
        kotlinx.serialization.KSerializer[] arr = new kotlinx.serialization.KSerializer[4];
        arr[0] = str_serializer;
        arr[1] = nullableStr;
        // Both boolean elements, indices 2 and 3, use the same serializer.
        arr[3] = arr[2] = S5.f.a;
        return arr;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    @Override
    public FuelingRecord deserialize(R5.c_2 decoder) {
        int seen;
        v5.p_2.f("decoder", (Object) decoder);
        Q5.g_2 desc = FuelingRecordSerializer.descriptor;
        R5.a_2 composite = decoder.c(desc);
        String codeKey = null;
        int reading = 1;
        seen = 0;
        // The locals start at the same defaults the constructor applies, and the seen bits decide
        // which values are taken.
        boolean bookedAsParada = false;
        boolean isExit = false;
        String type = null;
        while (reading != 0) {
            int index = composite.C(desc);
            switch (index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    type = composite.u(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    codeKey = (String) composite.d(desc, 1, S5.p0_2.a, codeKey);
                    seen |= 2;
                    break;
                }
                case 2: {
                    bookedAsParada = composite.q(desc, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    isExit = composite.q(desc, 3);
                    seen |= 8;
                    break;
                }
                default: {
                    // An index outside 0 to 3 stops decoding with U5.o_2 carrying that index.
                    throw new U5.o_2(index);
                }
            }
        }
        composite.b(desc);
        // Note that type comes before the mask here. Input holding only type and isExit gives seen
        // 1|8 = 9.
        return new FuelingRecord(type, seen, codeKey, bookedAsParada, isExit);
    }
}
