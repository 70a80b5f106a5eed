package Y0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Adapter: androidx.core's ActivityCompat.Api23Impl under its shrunk name; c is its
 * shouldShowRequestPermissionRationale, handed on to the public ActivityCompat member.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean c(Activity activity, String permission) {
        // This calls ActivityCompat's public member, which picks its path by API level, rather
        // than asking the activity directly as Api23Impl does.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
