package h2;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Adapter: datatransport's MetadataBackendRegistry.BackendFactoryProvider (kind 7 of this shrunk
 * name), which finds a backend's factory by name in the manifest's TransportBackendDiscovery
 * entries; the library keeps the class package-private, so it is reached by reflection.
 */
public final class e_2 {
    private final Object real;
    private final Method get;

    /**
     * kind is ignored; each instance wraps a new backend factory provider for context, whatever
     * kind is passed.
     */
    public e_2(Context context, int kind) {
        try {
            Class<?> type = Class.forName("com.google.android.datatransport.runtime.backends.MetadataBackendRegistry$BackendFactoryProvider");
            Constructor<?> constructor = type.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            this.real = constructor.newInstance(context);
            this.get = type.getDeclaredMethod("get", String.class);
            this.get.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** get(name): the backend's factory, or null when none is declared under that name. */
    public CctBackendFactory b(String name) {
        try {
            return (CctBackendFactory) get.invoke(real, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
