/*
 * A ValueEncoder chosen by an int kind that writes a String or a Boolean as a bare JSON value
 * through a ValueEncoderContext.
 */
package app.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class PrimitiveEncoder implements ValueEncoder {
    /**
     * Fixed at construction; it selects the branch taken in encode.
     */
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    // Kind 0 writes a String, any other kind writes a Boolean.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        int i = this.kind;
        switch (i) {
            case 0:
                ((ValueEncoderContext) context).add((String) value);
                return;
            // The value is cast to Boolean and unboxed before writing, so with this kind it must
            // be a Boolean.
            default:
                ((ValueEncoderContext) context).add(((Boolean) value).booleanValue());
                return;
        }
    }
}
