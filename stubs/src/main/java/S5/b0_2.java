package S5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Adapter: kotlinx.serialization.internal PluginHelperInterfacesKt and PluginExceptionsKt under a shrunk name. */
public final class b0_2 {
    /** EMPTY_SERIALIZER_ARRAY */
    public static final kotlinx.serialization.a_2[] b = new kotlinx.serialization.a_2[0];

    private b0_2() {
    }

    /** throwMissingFieldException */
    public static void j(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
