/*
 * An extras container that starts with the entries of another set of extras put into its own map.
 */
package app.extras;

import intrinsics.Intrinsics;

public final class ExtrasBundle extends BaseExtras {
    /**
     * The int argument is never read; the new bundle always starts from the entries of
     * CachedCode.empty.
     */
    public ExtrasBundle(int i) {
        this(CachedCode.empty);
    }

    public ExtrasBundle(BaseExtras initialExtras) {
        Intrinsics.checkNotNullParameter("initialExtras", initialExtras);
        this.extras.putAll(initialExtras.extras);
    }
}
