/*
 * Suspendable two-argument step that writes a fixed string into a DataStoreReader under
 * InstallIdStore.INSTALL_ID_KEY. invoke clones the job for the given store and callback, then runs
 * proceed immediately.
 */
package app.analytics;

import continuation.Callback;
import core.NoValue;
import core.Results;
import coroutine.SuspendBlock;
import functions.TwoArgFunction;
import prefs.DataStoreReader;

public final class PersistStringJob extends SuspendBlock implements TwoArgFunction {

    public final String value;

    public Object preferences;

    public PersistStringJob(String str, Callback completion) {
        super(2, completion);
        this.value = str;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PersistStringJob persistStringJob =
                (PersistStringJob) create((DataStoreReader) first, (Callback) second);
        NoValue unit = NoValue.INSTANCE;
        persistStringJob.proceed(unit);
        return unit;
    }

    /**
     * The copy keeps value and receives the store, so one job instance can be invoked against
     * several stores.
     */
    @Override
    public final Callback create(Object value, Callback completion) {
        PersistStringJob persistStringJob =
                new PersistStringJob(this.value, completion);
        persistStringJob.preferences = value;
        return persistStringJob;
    }

    @Override
    public final Object proceed(Object result) {
        Results.rethrowFailure(result);
        DataStoreReader dataStoreReader = (DataStoreReader) this.preferences;
        // Overwrites any existing id without reading it, unlike DeviceIdInitializer, which writes
        // only when no id is stored.
        dataStoreReader.put(InstallIdStore.INSTALL_ID_KEY, this.value);
        return NoValue.INSTANCE;
    }
}
