/*
 * Converts MineDto to and from a nine-element form through one shared instance and a static
 * descriptor. deserialize reads element indices in any order, keeps each value in a local and sets
 * bit n of a mask for element n. It then passes everything to the MineDto mask constructor, which
 * rejects input that lacks id or name. serialize always writes id and name, and writes each
 * optional field only when it is non-null or output.v(descriptor) returns true, so an omitted
 * field decodes back to null. The descriptor, childSerializers, the switch and the writes must
 * agree on index order.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MineDtoSerializer implements S5.C_2 {
    public static final MineDtoSerializer INSTANCE;
    private static final Q5.g_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // a serves the String elements and a2 the three Double elements; deserialize and serialize
        // use the same two objects at those indices.
        final S5.p0_2 a = S5.p0_2.a;
        final S5.t_2 a2 = S5.t_2.a;
        // Entries 0 and 1 are bare because id and name are required. Entries 2 to 8 are wrapped
        // with getNullable, matching the nullable fields.
        return new kotlinx.serialization.KSerializer[] {
            a,
            a,
            BuiltinSerializersKt.getNullable(a),
            BuiltinSerializersKt.getNullable(a2),
            BuiltinSerializersKt.getNullable(a2),
            BuiltinSerializersKt.getNullable(a2),
            BuiltinSerializersKt.getNullable(a),
            BuiltinSerializersKt.getNullable(CadenceSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(S5.f.a)
        };
    }
    
    @Override
    public final MineDto deserialize(final R5.c_2 decoder) {
        final Q5.g_2 descriptor = getDescriptor();
        final R5.a_2 input = decoder.c(descriptor);
        String id = null;
        String name = null;
        String organizationCode = null;
        Double latitude = null;
        Double longitude = null;
        Double defaultZoom = null;
        String timezone = null;
        Cadence cadence = null;
        Boolean fuelControlEnabled = null;
        // Example: a payload with only id, name and timezone leaves mask at 1 | 2 | 64 = 67.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            final int index = input.C(descriptor);
            switch (index) {
                default: {
                    // Reached for any index outside -1 to 8.
                    throw new U5.o_2(index);
                }
                case 8: {
                    fuelControlEnabled = (Boolean)input.d(descriptor, 8, S5.f.a, fuelControlEnabled);
                    mask |= 256;
                    continue;
                }
                case 7: {
                    cadence = (Cadence)input.d(descriptor, 7, CadenceSerializer.INSTANCE, cadence);
                    mask |= 128;
                    continue;
                }
                case 6: {
                    timezone = (String)input.d(descriptor, 6, S5.p0_2.a, timezone);
                    mask |= 64;
                    continue;
                }
                case 5: {
                    defaultZoom = (Double)input.d(descriptor, 5, S5.t_2.a, defaultZoom);
                    mask |= 32;
                    continue;
                }
                case 4: {
                    longitude = (Double)input.d(descriptor, 4, S5.t_2.a, longitude);
                    mask |= 16;
                    continue;
                }
                case 3: {
                    latitude = (Double)input.d(descriptor, 3, S5.t_2.a, latitude);
                    mask |= 8;
                    continue;
                }
                case 2: {
                    organizationCode = (String)input.d(descriptor, 2, S5.p0_2.a, organizationCode);
                    mask |= 4;
                    continue;
                }
                case 1: {
                    // name is read the same way as id, not through the nullable path used for the
                    // optional strings.
                    name = input.u(descriptor, 1);
                    mask |= 2;
                    continue;
                }
                case 0: {
                    id = input.u(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                case -1: {
                    reading = false;
                    continue;
                }
            }
        }
        // The structure is closed before construction, so the constructor's required-field check
        // sees the complete mask.
        input.b(descriptor);
        return new MineDto(mask, id, name, organizationCode, latitude, longitude, defaultZoom, timezone, cadence, fuelControlEnabled);
    }
    
    @Override
    public final Q5.g_2 getDescriptor() {
        return MineDtoSerializer.descriptor;
    }
    
    @Override
    public void serialize(final R5.d_2 encoder, final Object o) {
        serialize(encoder, (MineDto)o);
    }

    public final void serialize(final R5.d_2 encoder, final MineDto value) {
        final Q5.g_2 descriptor = MineDtoSerializer.descriptor;
        final R5.b_2 output = encoder.c(descriptor);
        // id and name are written unconditionally because the constructor has no default for
        // either.
        output.A(descriptor, 0, value.id);
        output.A(descriptor, 1, value.name);
        // Skipping a null field keeps round trips intact, because the constructor turns an unset
        // bit into null, the same value.
        if (output.v(descriptor) || value.organizationCode != null) {
            output.d(descriptor, 2, S5.p0_2.a, value.organizationCode);
        }
        if (output.v(descriptor) || value.latitude != null) {
            output.d(descriptor, 3, S5.t_2.a, value.latitude);
        }
        if (output.v(descriptor) || value.longitude != null) {
            output.d(descriptor, 4, S5.t_2.a, value.longitude);
        }
        if (output.v(descriptor) || value.defaultZoom != null) {
            output.d(descriptor, 5, S5.t_2.a, value.defaultZoom);
        }
        if (output.v(descriptor) || value.timezone != null) {
            output.d(descriptor, 6, S5.p0_2.a, value.timezone);
        }
        if (output.v(descriptor) || value.cadence != null) {
            output.d(descriptor, 7, CadenceSerializer.INSTANCE, value.cadence);
        }
        if (output.v(descriptor) || value.fuelControlEnabled != null) {
            output.d(descriptor, 8, S5.f.a, value.fuelControlEnabled);
        }
        output.b(descriptor);
    }
    
    @Override
    public kotlinx.serialization.a_2[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    /**
     * Private, leaving INSTANCE as the single instance used by the descriptor and by the MineDto
     * constructor.
     */
    private MineDtoSerializer() {
    }
    
    static {
        INSTANCE = new MineDtoSerializer();
        // Registers element names in index order 0 to 8. The second argument is false only for id
        // and name, the two fields the constructor's 0x3 check demands.
        final S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.MineDto", INSTANCE, 9);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("name", false);
        generatedDescriptor.m("organizationCode", true);
        generatedDescriptor.m("latitude", true);
        generatedDescriptor.m("longitude", true);
        generatedDescriptor.m("defaultZoom", true);
        generatedDescriptor.m("timezone", true);
        generatedDescriptor.m("cadence", true);
        generatedDescriptor.m("fuelControlEnabled", true);
        descriptor = generatedDescriptor;
    }
}
