package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Adapter: kotlinx.serialization.internal PluginHelperInterfacesKt and PluginExceptionsKt under a readable name, as S5.b0_2. */
public final class SerializerHelpers {
    public static final KSerializer[] EMPTY_SERIALIZERS = S5.b0_2.b;

    private SerializerHelpers() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        S5.b0_2.j(seen, goldenMask, descriptor);
    }
}
