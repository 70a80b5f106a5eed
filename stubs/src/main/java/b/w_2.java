package b;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

/**
 * Adapter: androidx.activity.OnBackPressedDispatcher under its shrunk name. e is its private
 * updateEnabledCallbacks (the target of the callbacks' enabled-changed reference), reached through
 * the public members: adding a callback and removing it again each re-count the enabled callbacks,
 * and a disabled one leaves the count as it was.
 */
public final class w_2 {
    private w_2() {
    }

    /** updateEnabledCallbacks */
    public static void e(OnBackPressedDispatcher dispatcher) {
        OnBackPressedCallback probe = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        dispatcher.addCallback(probe);
        probe.remove();
    }
}
