package T5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Adapter: the descriptor of kotlinx.serialization.json's JsonPrimitiveSerializer under its shrunk name ({@code b}: JsonPrimitive.serializer().descriptor). */
public final class u {
    private u() {
    }

    public static final SerialDescriptor b = kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor();
}
