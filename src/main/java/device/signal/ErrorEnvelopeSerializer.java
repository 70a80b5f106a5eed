/*
 * Reads and writes ErrorEnvelope as one field, error, at index 0, through a single shared instance
 * whose descriptor is built once in the static block. The nested object is handled by
 * ErrorBodySerializer.INSTANCE in both directions, so a 403 body is decoded in two levels,
 * envelope then body. deserialize records the field's presence in bit 0 of the mask it gives the
 * constructor, and serialize writes the field only when it is non-null or v returns true.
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
import U5.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import v5.p_2;

public final class ErrorEnvelopeSerializer implements C_2 {
    public static final ErrorEnvelopeSerializer INSTANCE;
    public static final int $stable = 8;
    private static final g_2 descriptor;

    static {
        ErrorEnvelopeSerializer errorEnvelopeSerializer = new ErrorEnvelopeSerializer();
        INSTANCE = errorEnvelopeSerializer;
        d0_2 pluginGeneratedSerialDescriptor = new d0_2("io.fenrotec.cab.data.remote.sse.ErrorEnvelope", errorEnvelopeSerializer, 1);
        pluginGeneratedSerialDescriptor.m("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ErrorEnvelopeSerializer() {
    }

    public KSerializer[] childSerializers() {
        // getNullable wraps ErrorBodySerializer.INSTANCE, so the error field may decode to null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorBodySerializer.INSTANCE)};
    }

    @Override
    public g_2 getDescriptor() {
        return descriptor;
    }

    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    public ErrorEnvelope deserialize(c_2 decoder) {
        p_2.f("decoder", decoder);
        g_2 descriptor2 = descriptor;
        a_2 beginStructure = decoder.c(descriptor2);
        ErrorBody errorBody = null;
        boolean decodeSequentially = true;
        int i = 0;
        // Each pass asks for the next field index; -1 ends the loop, and input with no error field
        // leaves i at 0 and error null.
        while (decodeSequentially) {
            int C = beginStructure.C(descriptor2);
            if (C == -1) {
                decodeSequentially = false;
            } else if (C == 0) {
                // The previous errorBody is passed in and the variable is reassigned, so a
                // repeated error field leaves the last value.
                errorBody = (ErrorBody) beginStructure.d(descriptor2, 0, ErrorBodySerializer.INSTANCE, errorBody);
                // i records that the field was present; without it the constructor would drop
                // errorBody.
                i = 1;
            } else {
                // Any index other than 0 or -1 throws o_2 carrying that index.
                throw new o_2(C);
            }
        }
        beginStructure.b(descriptor2);
        return new ErrorEnvelope(i, errorBody);
    }

    public void serialize(d_2 encoder, Object value) {
        // A value that is not an ErrorEnvelope throws ClassCastException at this cast.
        serialize(encoder, (ErrorEnvelope) value);
    }

    public void serialize(d_2 encoder, ErrorEnvelope value) {
        p_2.f("encoder", encoder);
        p_2.f("value", value);
        g_2 descriptor2 = descriptor;
        b_2 beginStructure = encoder.c(descriptor2);
        boolean z = false;
        // A non-null error is always written; a null error is written only when v returns true for
        // the descriptor.
        if (beginStructure.v(descriptor2) || value.error != null) {
            z = true;
        }
        if (z) {
            beginStructure.d(descriptor2, 0, ErrorBodySerializer.INSTANCE, value.error);
        }
        beginStructure.b(descriptor2);
    }
}
