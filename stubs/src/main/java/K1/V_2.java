package K1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: the image loader's decoder registry (see {@link F_2}); {@code a} adds a decoder, in order. */
public final class V_2 {
    private final List<Object> decoders = new ArrayList<>();

    public void a(Object decoder) {
        decoders.add(decoder);
    }
}
