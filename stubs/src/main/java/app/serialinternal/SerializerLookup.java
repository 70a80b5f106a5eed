package app.serialinternal;

import kotlin.reflect.KClass;

/**
 * Adapter: kotlinx.serialization's internal check of the serializer cache's fallback
 * (kotlinx.serialization.internal.PlatformKt.isInterface): a class with no generated serializer
 * gets a PolymorphicSerializer when it is an interface.
 */
public final class SerializerLookup {
    private SerializerLookup() {
    }

    public static boolean isSerializable(KClass type) {
        return kotlinx.serialization.internal.PlatformKt.isInterface(type);
    }
}
