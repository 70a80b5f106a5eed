/*
 * A two-argument suspend block that sets BootstrapStaleness.livenessKey to the captured timestamp
 * inside a preferences edit. n makes a fresh copy bound to a continuation and stores the
 * MutablePreferences in L$0. q then writes the value and returns Unit, and k chains the two and
 * completes without suspending.
 */
package app.auth;

import h5.E_2;

/**
 * Writes the captured timestamp under [BootstrapStaleness#livenessKey] in a preferences edit.
 */
public final class SaveDeviceTimestampAction extends n5.i_2 implements u5.e_2 {
    public Object L$0;
    public final long $timestamp;

    public SaveDeviceTimestampAction(long timestamp, l5.d_2 continuation) {
        // Arity 2 matches the (preferences, continuation) pair that k receives.
        super(2, continuation);
        this.$timestamp = timestamp;
    }

    @Override
    public final Object q(Object result) {
        h5.a_2.e(result);
        ((androidx.datastore.preferences.core.MutablePreferences) this.L$0).set(BootstrapStaleness.livenessKey, Long.valueOf(this.$timestamp));
        return E_2.a;
    }

    @Override
    public final Object k(Object preferences, Object continuation) {
        SaveDeviceTimestampAction saveDeviceTimestampAction = (SaveDeviceTimestampAction) n((androidx.datastore.preferences.core.MutablePreferences) preferences, (l5.d_2) continuation);
        kotlin.Unit unit = E_2.a;
        saveDeviceTimestampAction.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object preferences, l5.d_2 continuation) {
        SaveDeviceTimestampAction saveDeviceTimestampAction = new SaveDeviceTimestampAction(this.$timestamp, continuation);
        saveDeviceTimestampAction.L$0 = preferences;
        return saveDeviceTimestampAction;
    }
}
