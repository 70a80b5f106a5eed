package T5;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/** Adapter: kotlinx.serialization.json.Json under its shrunk name: b is encodeToString. */
public class c_2 {
    public final Json real;

    public c_2(Json real) {
        this.real = real;
    }

    /** encodeToString */
    public final String b(SerializationStrategy serializer, Object value) {
        return real.encodeToString(serializer, value);
    }
}
