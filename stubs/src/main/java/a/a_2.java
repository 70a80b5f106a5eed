package a;

import androidx.compose.runtime.Composer;

/**
 * Adapter: hilt-navigation-compose's createHiltViewModelFactory(owner) under its shrunk name ({@code y}); see {@code widgets.WidgetKit}.
 * Also the operator home's status bar {@code q}, the project's own composable {@link HomeStatusBarKt#HomeStatusBar}.
 */
public final class a_2 {
    private a_2() {
    }

    public static j4.f y(androidx.lifecycle.b0_2 owner, Composer composer) {
        return widgets.WidgetKit.viewModelFactory(owner, composer);
    }

    /** The home's status bar; the caller's changed words are for its own argument types, so they are not handed on. */
    public static void q(String equipmentName, String equipmentLabel, app.liveness.SignalQuality connectionState, String connectionLabel, String operatorLabel, boolean hasOperator,
            String syncLabel, app.renmeza.SyncState syncState, boolean gpsStatus, int batteryLevel, boolean charging, u5.a_2 titleSlot, Y.o_2 modifier, Composer composer, int changed, int changed1) {
        HomeStatusBarKt.HomeStatusBar(equipmentName, equipmentLabel, connectionState, connectionLabel, operatorLabel, hasOperator, syncLabel, syncState, gpsStatus, batteryLevel, charging,
                titleSlot, Y.o_2.unwrap(modifier), composer, 0, 0);
    }
}
