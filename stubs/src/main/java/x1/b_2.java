package x1;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Adapter: androidx.datastore.preferences.core.MutablePreferences under its shrunk name, holding
 * the real preferences of an edit: c is get, d remove, f and e set; d and f also take a real key,
 * as the files mix both.
 */
public final class b_2 {
    public final MutablePreferences real;

    public b_2(MutablePreferences real) {
        this.real = real;
    }

    /** get */
    public Object c(e_2 key) {
        return real.get(key.real);
    }

    /** remove */
    public Object d(e_2 key) {
        return real.remove(key.real);
    }

    /** set */
    public void f(e_2 key, Object value) {
        real.set(key.real, value);
    }

    /** set, with the real key (the sync state store's keys) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void e(androidx.datastore.preferences.core.Preferences.Key key, Object value) {
        real.set(key, value);
    }

    /** set (the update gate's writer calls it under this name) */
    public void e(e_2 key, Object value) {
        real.set(key.real, value);
    }

    /** remove, by a real key */
    public Object d(androidx.datastore.preferences.core.Preferences.Key key) {
        return real.remove(key);
    }

    /** set, by a real key */
    public void f(androidx.datastore.preferences.core.Preferences.Key key, Object value) {
        real.set(key, value);
    }
}
