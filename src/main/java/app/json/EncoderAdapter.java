/*
 * An ObjectEncoder whose behaviour is chosen by an int kind. JsonEncoderContext uses one as its
 * fallback for values that no other route handles. With kind 1 it writes a Map.Entry as key and
 * value fields of the current object.
 */
package app.json;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.json.encoding.MapEntryFields;

public final class EncoderAdapter implements ObjectEncoder {
    /**
     * Fixed at construction; it selects the branch taken in encode.
     */
    public final int kind;

    public EncoderAdapter(int kind) {
        this.kind = kind;
    }

    // Kind 1 writes a map entry as its key and value fields; any other kind reports a missing encoder.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                // These casts throw ClassCastException if kind 1 receives anything other than a
                // Map.Entry and an ObjectEncoderContext.
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                Object key = entry.getKey();
                // The key is added first, so the written object lists key before value.
                encoderContext.add(MapEntryFields.KEY, key);
                encoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
