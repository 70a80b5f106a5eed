/*
 * A static entry point that passes the callback, view model, composer and flags unchanged to
 * MineSelectScreen. The private constructor keeps the class from being instantiated.
 */
package app.shiftcodes;

import app.config.ConfigSyncViewModel;

import kotlin.jvm.functions.Function2;

/** The mine choice's screen as the navigation graph calls it (route mine_select). */
public final class ShiftCodeRecords {
    private ShiftCodeRecords() {
    }

    /**
     * The mine choice: once the supervisor picks a mine and continues, {@code onMinePicked} gets its
     * id and name. A null view model is the screen's own (the activity's factory makes it).
     */
    public static void render(Function2 onMinePicked, ConfigSyncViewModel viewModel, app.composeruntime.Composer composer, int changed) {
        // The composer is cast to M.p_2, so a composer of any other type fails with
        // ClassCastException.
        MineSelectScreenKt.MineSelectScreen(onMinePicked, viewModel, (M.p_2) composer, changed);
    }
}
