/*
 * Reaches the application component from any Context through the application context. That context
 * must be the app's Application subclass, or the cast throws ClassCastException.
 */
package entrypoints;

import android.content.Context;

import io.fenrotec.cab.FenroTecApplication;

/**
 * Hands a receiver or service the application component, which implements every entry point.
 */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static Object get(Context context) {
        return ((FenroTecApplication) context.getApplicationContext()).getComponent();
    }
}
