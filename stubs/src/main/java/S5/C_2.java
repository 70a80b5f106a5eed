package S5;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Adapter: kotlinx.serialization.internal.GeneratedSerializer under its shrunk name. The files
 * implement serialize and deserialize over the shrunk encoder and decoder; the library's calls are
 * handed to them.
 */
public interface C_2 extends GeneratedSerializer, kotlinx.serialization.a_2 {
    void serialize(R5.d_2 encoder, Object value);

    Object deserialize(R5.c_2 decoder);

    @Override
    Q5.g_2 getDescriptor();

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new R5.d_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new R5.c_2(decoder));
    }
}
