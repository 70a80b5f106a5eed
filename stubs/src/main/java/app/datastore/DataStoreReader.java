package app.datastore;

import androidx.datastore.preferences.core.Preferences;

/**
 * Adapter: androidx.datastore.preferences.core.Preferences under a readable name, holding the real
 * preferences (a DataStore flow emits them as they are; {@code of} wraps one): {@code get} reads a key held
 * by {@code x1.e_2}; {@code remove} removes a key in an edit block.
 */
public final class DataStoreReader {
    public final Preferences real;

    private DataStoreReader(Preferences real) {
        this.real = real;
    }

    public static DataStoreReader of(Object preferences) {
        return preferences instanceof DataStoreReader ? (DataStoreReader) preferences : new DataStoreReader((Preferences) preferences);
    }

    /** get(key) */
    @SuppressWarnings("unchecked")
    public Object get(x1.e_2 key) {
        return real.get(key.real);
    }

    /** remove(key), in an edit block (the preferences are the MutablePreferences the edit hands on) */
    public Object remove(Preferences.Key key) {
        return ((androidx.datastore.preferences.core.MutablePreferences) real).remove(key);
    }
}
