package T5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Adapter: the descriptor of kotlinx.serialization.json's JsonObjectSerializer under its shrunk name ({@code b}: JsonObject.serializer().descriptor). */
public final class t_2 {
    private t_2() {
    }

    public static final SerialDescriptor b = kotlinx.serialization.json.JsonObject.Companion.serializer().getDescriptor();
}
