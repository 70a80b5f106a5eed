package T5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Adapter: the descriptor of kotlinx.serialization.json's JsonNullSerializer under its shrunk name ({@code b}: JsonNull.serializer().descriptor). */
public final class r_2 {
    private r_2() {
    }

    public static final SerialDescriptor b = kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor();
}
