package h2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/** Adapter: Compose helpers merged under one shrunk name (TextUnit's sp/em, painterResource, Modifier.shadow,
 * Mixpanel's MPLog.e: Mixpanel is not a dependency here, so it logs to logcat as MPLog does). */
public final class f {
    private f() {
    }

    /** Int.sp */
    public static long m0(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Double.sp */
    public static long l0(double value) {
        return TextUnitKt.getSp(value);
    }

    /** Double.em */
    public static long k0(double value) {
        return TextUnitKt.getEm(value);
    }

    /** painterResource(id) */
    public static k0.b_2 t0(int id, Composer composer) {
        return new k0.b_2(PainterResources_androidKt.painterResource(id, composer, 0));
    }

    /** Modifier.shadow(elevation, shape) */
    public static Y.o_2 B0(androidx.compose.ui.Modifier modifier, float elevation, Object shape) {
        return (Y.o_2) util.ShiftCodeRecords.shadow(modifier, elevation, shape);
    }

    /** MPLog.e(tag, message, throwable) */
    public static void f0(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
