/*
 * When a pairing id is present, checks whether location access already exists and then either runs
 * onGranted or asks for fine and coarse location through the launcher. k builds a fresh copy
 * through n, which carries over the captured fields with the new continuation and ignores its
 * first argument. k then runs q on that copy. With a null pairingId, q does nothing.
 */
package app.pairing.ui;

import app.operator2.PairingAction;

import h5.E_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

public final class LocationPermissionRequest extends n5.i_2 implements u5.e_2 {

    public final String pairingId;

    public final Context context;

    public final u5.a_2 onGranted;

    public final c.g_2 permissionLauncher;

    public LocationPermissionRequest(String str, Context context, u5.a_2 onGranted, c.g_2 permissionLauncher, l5.d_2 continuation) {
        super(2, continuation);
        this.pairingId = str;
        this.context = context;
        this.onGranted = onGranted;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        LocationPermissionRequest request = (LocationPermissionRequest) n((G5.w_2) obj, (l5.d_2) obj2);
        Object unit = E_2.a;
        request.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        u5.a_2 onGranted = this.onGranted;
        c.g_2 permissionLauncher = this.permissionLauncher;
        return new LocationPermissionRequest(this.pairingId, this.context, onGranted, permissionLauncher, continuation);
    }

    @Override
    public final Object q(Object obj) {
        PairingAction action;
        h5.a_2.e(obj);
        Object unit = E_2.a;
        if (this.pairingId == null) {
            return unit;
        }
        Context context = this.context;
        int checkPermission = p0.c_2.z(context, "android.permission.ACCESS_FINE_LOCATION");
        boolean z = checkPermission == 0;
        boolean z6 = p0.c_2.z(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        // Either permission is enough: the check result must be 0 for fine or coarse location to
        // count.
        if (z || z6) {
            action = PairingAction.PROCEED;
        } else {
            action = PairingAction.REQUEST_PAIR;
        }
        // The branch follows the action's ordinal, not its name. The constant order of
        // PairingAction therefore decides which action runs onGranted and which one asks. An
        // ordinal above 1 throws B1.o_2.
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Walk the wrapper chain to find the hosting activity.
                androidx.activity.ComponentActivity activity = null;
                Context baseContext = context;
                // Unwraps ContextWrapper layers until a ComponentActivity turns up. A context that
                // is neither ends the walk with activity still null.
                while (true) {
                    if (baseContext instanceof androidx.activity.ComponentActivity) {
                        activity = (androidx.activity.ComponentActivity) baseContext;
                        break;
                    }
                    if (!(baseContext instanceof ContextWrapper)) {
                        break;
                    }
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                    v5.p_2.e("getBaseContext(...)", baseContext);
                }
                // The request is launched only when there is a hosting activity and p0.c_2.X
                // returns false for both permissions; otherwise the code logs at info level and
                // launches nothing.
                if (activity != null && !p0.c_2.X(activity, "android.permission.ACCESS_FINE_LOCATION") && !p0.c_2.X(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
                    this.permissionLauncher.n0(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                } else {
                    n5.f.a(Log.i("PairedLocationAsk", "root location ask skipped: a denial is on record — the operator home keeps the last prompt"));
                }
            } else {
                throw new B1.o_2(0);
            }
        } else {
            this.onGranted.a();
        }
        return unit;
    }
}
