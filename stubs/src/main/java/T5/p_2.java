package T5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Adapter: the descriptor of kotlinx.serialization.json's JsonLiteralSerializer under its shrunk name ({@code b}: the JsonLiteral element of JsonElement.serializer().descriptor, the class itself being internal). */
public final class p_2 {
    private p_2() {
    }

    public static final SerialDescriptor b = kotlinx.serialization.json.JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(2);
}
