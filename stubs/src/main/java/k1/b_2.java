package k1;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.Continuation;

/**
 * Adapter: androidx.datastore.preferences.core.PreferencesKt under its shrunk name; k is edit. The
 * edit block is a shrunk Function2 that takes the preferences and its continuation in their
 * shrunk forms.
 */
public final class b_2 {
    private b_2() {
    }

    /** edit */
    public static Object k(DataStore dataStore, u5.e_2 transform, Continuation continuation) {
        return PreferencesKt.edit(dataStore, (preferences, completion) -> transform.k(new x1.b_2((MutablePreferences) preferences), l5.d_2.of((Continuation) completion)), continuation);
    }

    /** edit, with a block over the real preferences */
    public static Object k(DataStore dataStore, kotlin.jvm.functions.Function2 transform, Continuation continuation) {
        return PreferencesKt.edit(dataStore, transform, continuation);
    }
}
