/*
 * Carries the application context into the component's bindings; the field is final, so it is set
 * once.
 */
package appcontext;

import android.content.Context;

/**
 * The application component's module for the application context, which every binding that needs
 * a Context is built from.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
