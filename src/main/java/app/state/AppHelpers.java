/*
 * Two lookups for checking where a broadcast came from: the sender uid of the broadcast a receiver
 * is handling, and the uid of the keeper package. Both return -1 when the value is not available.
 */
package app.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The keeper's side of the receivers: who sent a broadcast, which uid the keeper app
 * ({@code io.fenrotec.tablet}) has; the rules over them are {@code app.ui.util.AppUtils}'s.
 */
public final class AppHelpers {
    /** The keeper app, which sends the cab its kiosk, update and identity broadcasts. */
    public static final String KEEPER_PACKAGE = "io.fenrotec.tablet";

    private AppHelpers() {
    }

    /**
     * The uid that sent the broadcast being delivered, or -1 when the system does not tell it: before
     * Android 14, or when the sender did not share its identity (BroadcastOptions.setShareIdentityEnabled).
     */
    public static int getSenderUid(BroadcastReceiver receiver) {
        // getSentFromUid exists only from API 34, hence the check; on older versions the method is
        // never called and -1 is returned directly.
        return Build.VERSION.SDK_INT >= 34 ? receiver.getSentFromUid() : -1;
    }

    /** The keeper package's uid, or -1 when it is not installed (or not visible: the manifest's queries). */
    public static int getOwnUid(Context context) {
        try {
            // Flags 0 asks for no extra lookup options; the uid is the one the package manager
            // holds for this package name.
            return context.getPackageManager().getPackageUid(KEEPER_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
