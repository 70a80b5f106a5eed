package Y0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Adapter: androidx.core's ActivityCompat.Api31Impl under its shrunk name; b is its
 * shouldShowRequestPermissionRationale, handed on to the public ActivityCompat member.
 */
public final class b_2 {
    private b_2() {
    }

    public static boolean b(Activity activity, String permission) {
        // This calls ActivityCompat's public member, which picks its path by API level, so it is
        // not Api31Impl's own call on every device.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
