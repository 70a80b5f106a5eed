/*
 * Suspendable two-argument step that makes sure a stored install id exists and publishes it into
 * an IdHolder. invoke builds a fresh instance for the given DataStoreReader and callback, then
 * runs proceed at once.
 */
package app.analytics;

import continuation.Callback;
import core.NoValue;
import core.Results;
import coroutine.SuspendBlock;
import functions.TwoArgFunction;
import prefs.DataStoreReader;
import runtime.Checks;
import runtime.IdHolder;

import java.util.UUID;

public final class DeviceIdInitializer extends SuspendBlock implements TwoArgFunction {

    public final IdHolder holder;

    /**
     * Null on the factory instance until create fills it, and proceed depends on it being set.
     */
    public Object preferences;

    public DeviceIdInitializer(IdHolder idHolder, Callback completion) {
        super(2, completion);
        this.holder = idHolder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DeviceIdInitializer deviceIdInitializer =
                (DeviceIdInitializer) create((DataStoreReader) first, (Callback) second);
        NoValue unit = NoValue.INSTANCE;
        // proceed runs to completion synchronously, so invoke returns NoValue only after the id is
        // in the holder.
        deviceIdInitializer.proceed(unit);
        return unit;
    }

    @Override
    public final Callback create(Object value, Callback completion) {
        DeviceIdInitializer deviceIdInitializer =
                new DeviceIdInitializer(this.holder, completion);
        deviceIdInitializer.preferences = value;
        return deviceIdInitializer;
    }

    @Override
    public final Object proceed(Object result) {
        Results.rethrowFailure(result);
        DataStoreReader dataStoreReader = (DataStoreReader) this.preferences;
        String installId = (String) (dataStoreReader.get(InstallIdStore.INSTALL_ID_KEY));
        // On the first run nothing is stored, so a random UUID, 36 characters in string form, is
        // generated and written back. Later runs reuse the stored id unchanged.
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            Checks.checkValue("toString(...)", installId);
            dataStoreReader.put(InstallIdStore.INSTALL_ID_KEY, installId);
        }
        this.holder.value = installId;
        return NoValue.INSTANCE;
    }
}
