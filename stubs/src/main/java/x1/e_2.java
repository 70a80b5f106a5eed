package x1;

import androidx.datastore.preferences.core.Preferences;

/** Adapter: androidx.datastore.preferences.core.Preferences.Key under its shrunk name, holding the real key. */
public final class e_2 {
    public final Preferences.Key real;

    public e_2(String name) {
        this.real = new Preferences.Key(name);
    }
}
