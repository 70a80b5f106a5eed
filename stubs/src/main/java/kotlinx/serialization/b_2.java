package kotlinx.serialization;

import java.util.List;

/**
 * Adapter: kotlinx.serialization.MissingFieldException under its shrunk name. The library class is
 * final, so this one extends its superclass and takes the library's own message.
 */
public final class b_2 extends SerializationException {
    public b_2(String serialName, List<String> missingFields) {
        // This is not a MissingFieldException, so handlers that catch that type miss it, though
        // its message is the library's.
        super(new MissingFieldException(missingFields, serialName).getMessage());
    }
}
