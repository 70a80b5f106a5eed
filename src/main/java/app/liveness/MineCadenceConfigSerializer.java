/*
 * Reads and writes MineCadenceConfig as a structure with one optional element at index 0,
 * gpsBatterySecondsByType. deserialize loops over the element indexes the decoder reports, records
 * the ones it saw in a bitmask and passes that mask to the MineCadenceConfig constructor, which
 * stores null for an unseen field. serialize writes the map when it is non-null or when c.v(desc)
 * returns true, then ends the structure.
 */
package app.liveness;

import io.fenrotec.cab.sync.MineCadenceConfig$Companion;

import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Generated serializer for {@link MineCadenceConfig}. */
public final class MineCadenceConfigSerializer implements S5.C_2 {

    public static final MineCadenceConfigSerializer INSTANCE = new MineCadenceConfigSerializer();
    public static final int $stable = 8;

    private static final Q5.g_2 descriptor;

    static {
        S5.d0_2 pluginGenerated = new S5.d0_2("io.fenrotec.cab.sync.MineCadenceConfig", INSTANCE, 1);
        pluginGenerated.m("gpsBatterySecondsByType", true);
        descriptor = pluginGenerated;
    }

    private MineCadenceConfigSerializer() {}

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public MineCadenceConfig deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = descriptor;
        R5.a_2 c = decoder.c(desc);
        kotlinx.serialization.a_2[] childSerializers = MineCadenceConfig.childSerializers;
        Map<String, Integer> map = null;
        int bitMask;
        boolean cont = true;
        bitMask = 0;
        while (cont) {
            // The loop ends only on index -1; index 0 decodes the map, passing in the map read so
            // far, and any other index throws U5.o_2 with that index.
            int idx = c.C(desc);
            if (idx == -1) {
                cont = false;
            } else if (idx == 0) {
                map = (Map<String, Integer>) c.d(desc, 0, childSerializers[0], map);
                // Bit 0 records that the element appeared; without it the constructor would drop
                // the decoded map and store null.
                bitMask |= 1;
            } else {
                throw new U5.o_2(idx);
            }
        }
        c.b(desc);
        // An input with no element leaves bitMask at 0 and yields a config whose map is null.
        MineCadenceConfig r = new MineCadenceConfig(bitMask, map);
        return r;
    }

    public final void serialize(R5.d_2 encoder, MineCadenceConfig value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 desc = descriptor;
        R5.b_2 c = encoder.c(desc);
        MineCadenceConfig$Companion com = MineCadenceConfig.Companion;

        boolean a = c.v(desc);
        boolean notNull = value.gpsBatterySecondsByType != null;
        // A null map is skipped unless c.v(desc) is true, in which case the null itself goes to
        // the map serializer.
        if (a || notNull) {
            c.d(desc, 0, MineCadenceConfig.childSerializers[0],
                  value.gpsBatterySecondsByType);
        }
        c.b(desc);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // Untyped entry point; a value that is not a MineCadenceConfig throws ClassCastException.
        serialize(encoder, (MineCadenceConfig) value);
    }

    @Override
    public kotlinx.serialization.a_2[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.a_2 mapSer = MineCadenceConfig.childSerializers[0];
        // The map serializer is wrapped with getNullable because the field may hold null.
        return new kotlinx.serialization.KSerializer[] { BuiltinSerializersKt.getNullable(mapSer) };
    }
}
