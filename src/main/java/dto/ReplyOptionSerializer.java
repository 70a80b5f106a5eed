/*
 * Converts ReplyOptionDto to and from two string properties, kind at index 0 and label at index 1,
 * both registered with false. serialize writes both unconditionally, with no default-skipping.
 * deserialize records each arriving property as a bit in seen and passes the mask with both values
 * to ReplyOptionDto's mask constructor.
 */
package dto;

import kotlinx.serialization.KSerializer;

/**
 * Serializer for {@link ReplyOptionDto}.
 *
 * Both fields (`kind` and `label`) are required and
 * serialised as plain `String` properties.
 *
 * Serialization shape:
 * ```json
 * { "kind": "...", "label": "..." }
 * ```
 *
 * An unknown property index fails deserialization.
 */
public final class ReplyOptionSerializer implements S5.C_2 {

    /**
     * Declared before the static block so the descriptor receives a non-null INSTANCE.
     */
    public static final ReplyOptionSerializer INSTANCE = new ReplyOptionSerializer();
    private static final Q5.g_2 descriptor;

    static {
        S5.d0_2 serialDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ReplyOptionDto", INSTANCE, 2);
        serialDescriptor.m("kind", false);
        serialDescriptor.m("label", false);
        descriptor = serialDescriptor;
    }

    private ReplyOptionSerializer() {}

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (ReplyOptionDto) value);
    }

    public final void serialize(R5.d_2 encoder, ReplyOptionDto value) {
        R5.b_2 composite = encoder.c(descriptor);
        // Unlike the other serializers, this one has no composite.v(descriptor) test, because
        // neither property is registered as having a default to skip.
        composite.A(descriptor, 0, value.kind);
        composite.A(descriptor, 1, value.label);
        composite.b(descriptor);
    }

    @Override
    public final ReplyOptionDto deserialize(R5.c_2 decoder) {
        R5.a_2 composite = decoder.c(descriptor);
        String kindVal = null;
        boolean loop = true;
        // Bit n is set once the property with index n was read
        int seen = 0;
        String labelVal = null;
        while (loop) {
            // Input with both properties gives seen = 3; input with only kind gives seen = 1, and
            // labelVal is passed on as null.
            int idx = composite.C(descriptor);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    kindVal = composite.u(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    labelVal = composite.u(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 throws U5.o_2 carrying that index.
                    throw new U5.o_2(idx);
            }
        }
        composite.b(descriptor);
        return new ReplyOptionDto(
            seen,
            kindVal,
            labelVal
        );
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both indexes use the plain S5.p0_2.a without a nullable wrapper, matching the
        // composite.u reads and writes.
        return new KSerializer[]{S5.p0_2.a, S5.p0_2.a};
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
