/*
 * Converts AreaDto to and from a four-property form in which id is required and nameI18n, polygon
 * and isActive are optional. The descriptor built once in the static block fixes the property
 * indexes 0 to 3, and serialize, deserialize and childSerializers all use those same indexes.
 * serialize skips an optional property that holds the value AreaDto assigns when it is absent,
 * unless composite.v(descriptor) returns true. deserialize gathers the arriving properties into a
 * bitmask and passes it to AreaDto's mask constructor, which fills in the same defaults and
 * rejects input without id.
 */
package dto;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for {@link AreaDto}.
 *
 * Required fields: [id].
 * All other fields are optional with defaults.
 *
 * Serialization shape (deterministic field order):
 * ```json
 * {
 *   "id": "...",
 *   "nameI18n": { ... },
 *   "polygon": { ... },
 *   "isActive": true
 * }
 * ```
 */
public final class AreaSerializer implements S5.C_2 {

    /**
     * Declared above the static block, so INSTANCE is already set when it is passed to the
     * descriptor; moving it below would pass null.
     */
    public static final AreaSerializer INSTANCE = new AreaSerializer();
    private static final Q5.g_2 descriptor;

    static {
        // The count 4 matches the four m calls below, and their order matches the case labels 0 to
        // 3 in deserialize and the bits 1, 2, 4 and 8 in seen, so a new property belongs at the
        // end.
        S5.d0_2 serialDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.AreaDto", INSTANCE, 4);
        serialDescriptor.m("id", false); // required
        serialDescriptor.m("nameI18n", true); // optional
        serialDescriptor.m("polygon", true); // optional
        serialDescriptor.m("isActive", true); // optional, written only when false
        descriptor = serialDescriptor;
    }

    private AreaSerializer() {}

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // The cast throws ClassCastException for anything other than an AreaDto before delegating
        // to the typed overload.
        serialize(encoder, (AreaDto) value);
    }

    public final void serialize(R5.d_2 encoder, AreaDto value) {
        R5.b_2 composite = encoder.c(descriptor);
        // id is written unconditionally because AreaDto needs bit 0 when the value is read back.
        composite.A(descriptor, 0, value.id);
        if (composite.v(descriptor) ||
            !v5.p_2.a(value.nameI18n, i5.u.g)
        )
            composite.y(
                descriptor, 1,
                AreaDto.serializers[1],
                value.nameI18n
            );
        // Polygon: omitted when null
        if (composite.v(descriptor) || value.polygon != null)
            composite.d(descriptor, 2, PolygonSerializer.INSTANCE, value.polygon);
        // true is skipped because AreaDto assigns true when bit 3 is clear, so a skipped true
        // reads back unchanged.
        if (composite.v(descriptor) || !value.isActive)
            composite.D(descriptor, 3, value.isActive);
        composite.b(descriptor);
    }

    @Override
    public final AreaDto deserialize(R5.c_2 decoder) {
        R5.a_2 composite = decoder.c(descriptor);
        KSerializer[] serializers = AreaDto.serializers;
        // Bit n is set once the property with index n was read
        int seen = 0;
        // This false is never used for a missing isActive, because AreaDto substitutes true when
        // bit 3 is clear.
        boolean isActiveVal = false;
        String idVal = null;
        Map nameI18nVal = null;
        Polygon polyVal = null;
        boolean loop = true;
        while (loop) {
            // Input holding only id and polygon visits indexes 0 and 2 and then -1, leaving seen =
            // 1|4 = 5, so nameI18n falls back to i5.u.g and isActive to true.
            int idx = composite.C(descriptor);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    idVal = composite.u(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    nameI18nVal =
                        (Map) composite.r(descriptor, 1, serializers[1], nameI18nVal);
                    seen |= 2;
                    break;
                case 2:
                    polyVal = (Polygon) composite.d(descriptor, 2, PolygonSerializer.INSTANCE, polyVal);
                    seen |= 4;
                    break;
                case 3:
                    isActiveVal = composite.q(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    throw new U5.o_2(idx);
            }
        }
        composite.b(descriptor);
        // Required-field checking happens in AreaDto's constructor: if id never arrived, bit 0 is
        // clear and construction fails.
        return new AreaDto(
            seen,
            idVal,
            nameI18nVal,
            polyVal,
            isActiveVal
        );
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 reuses AreaDto.serializers[1], so writing, reading and this list share one map
        // serializer; polygon is wrapped with getNullable because it may be null.
        KSerializer nameI18nSerializer = AreaDto.serializers[1];
        KSerializer polygonSerializer = BuiltinSerializersKt.getNullable(PolygonSerializer.INSTANCE);
        return new KSerializer[]{S5.p0_2.a, nameI18nSerializer, polygonSerializer, S5.f.a};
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
