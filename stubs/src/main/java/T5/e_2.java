package T5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Adapter: the descriptor of kotlinx.serialization.json's JsonArraySerializer under its shrunk name ({@code b}: JsonArray.serializer().descriptor). */
public final class e_2 {
    private e_2() {
    }

    public static final SerialDescriptor b = kotlinx.serialization.json.JsonArray.Companion.serializer().getDescriptor();
}
