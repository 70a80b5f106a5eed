/*
 * Injects MainActivity's kiosk, key and launch-signal fields from its AppComponent when the
 * activity's context becomes available. CabLaunchSignal reads the sender set here, so this must
 * run before that signal's body does.
 */
package app.di3;

import kiosk.LockTaskPinner;
import kiosk.PinExitLatch;

import app.launch.CabLaunchSignalSender;
import app.seed.KeyHolder;

import io.fenrotec.cab.MainActivity;

public final class MainActivityInitializer implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context initState) {
        MainActivity activityInstance = this.activity;
        // Inject the activity's fields only once.
        if (activityInstance.injected) {
            return;
        }
        // The flag is set before any provider is called, so if one of them throws, later calls
        // still return at once and do not retry.
        activityInstance.injected = true;
        // d() must return an object that is both a ComponentManager and a CachedCode, or these
        // casts throw ClassCastException.
        AppComponent component = ((CachedCode) (ComponentManager) activityInstance.d()).component;
        activityInstance.lockTaskPinner = (LockTaskPinner) component.lockTaskPinnerProvider.get();
        activityInstance.cabLaunchSignalSender = (CabLaunchSignalSender) component.cabLaunchSignalSenderProvider.get();
        activityInstance.pinExitLatch = (PinExitLatch) component.pinExitLatchProvider.get();
        activityInstance.keyHolder = (KeyHolder) component.keyHolderProvider.get();
    }
}
