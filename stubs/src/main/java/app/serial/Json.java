package app.serial;

import kotlinx.serialization.DeserializationStrategy;

/** Adapter: kotlinx.serialization.json.Json under a readable name, the same as T5.c_2; decodeFromString takes the text first. */
public class Json extends T5.c_2 {
    public Json(kotlinx.serialization.json.Json real) {
        super(real);
    }

    /** decodeFromString */
    public final Object decodeFromString(String string, DeserializationStrategy deserializer) {
        return real.decodeFromString(deserializer, string);
    }
}
