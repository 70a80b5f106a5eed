package Y0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Adapter: androidx.core's ActivityCompat.Api32Impl under its shrunk name; a is its
 * shouldShowRequestPermissionRationale, handed on to the public ActivityCompat member.
 */
public final class c_2 {
    private c_2() {
    }

    public static boolean a(Activity activity, String permission) {
        // This calls ActivityCompat's public member, which picks its path by API level, so it is
        // not Api32Impl's own call on every device.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
