package app.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.update.CabUpdateGateStamp;

/**
 * The keeper's side of the receivers: who sent a broadcast, which uid the keeper app
 * ({@code io.fenrotec.tablet}) has, and the rules over them. {@link #isMatchingId} and
 * {@link #isWithinWindow} are the rules of {@code app.ui.util.AppUtils} (a central UI file still
 * out of the build), kept here so that the receivers and the stores they write build without it.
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
        return Build.VERSION.SDK_INT >= 34 ? receiver.getSentFromUid() : -1;
    }

    /** The keeper package's uid, or -1 when it is not installed (or not visible: the manifest's queries). */
    public static int getOwnUid(Context context) {
        try {
            return context.getPackageManager().getPackageUid(KEEPER_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static boolean isMatchingId(int id, int otherId, int excludedId) {
        // -1 means "no id". Two ids match only when both are set, they are equal, and they differ
        // from excludedId.
        return id != -1 && otherId != -1 && id != excludedId && id == otherId;
    }

    // True when the stamp's boot time is within ten minutes and it was applied less than 45 minutes ago
    public static boolean isWithinWindow(CabUpdateGateStamp stamp, long nowElapsed, long nowEpoch) {
        // A null stamp is always outside the window.
        if (stamp != null) {
            // bootEpoch must fall within ten minutes either side of nowEpoch (600000 ms).
            // sinceApplied uses the elapsed clock and must be between 0 and 45 minutes (2700000
            // ms). A negative value, such as a stamp taken before a reboot reset the elapsed
            // clock, fails the check.
            long earliestBoot = nowEpoch - 600000;
            long bootEpoch = stamp.bootEpoch;
            if (earliestBoot <= bootEpoch && bootEpoch <= nowEpoch + 600000) {
                long sinceApplied = nowElapsed - stamp.appliedAtElapsed;
                if (0 <= sinceApplied && sinceApplied <= 2700000) {
                    return true;
                }
            }
        }
        return false;
    }
}
