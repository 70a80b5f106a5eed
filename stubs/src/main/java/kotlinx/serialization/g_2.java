package kotlinx.serialization;

/** Adapter: kotlinx.serialization.SerializationException (a message-only throw) under its shrunk name. */
public final class g_2 extends SerializationException {
    public g_2(String message) {
        super(message);
    }
}
