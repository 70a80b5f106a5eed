/*
 * Keeps every argument of one top bar call, including the equipment and operator value objects,
 * and replays TopBarUi.topBar with them when the restart scope re-runs.
 */
package app.renmeza;

import functions.Callback0;
import functions.Callback2;
import lang.UnitResult;
import app.liveness.SignalQuality;
import runtime.ComposeUtils;
import runtime.ComposerHandle;
import ui.UiModifier;
import widgets.TopBarUi;

/** Re-runs {@link TopBarUi#topBar} when its restart scope recomposes. */
public final class TopBarRestart implements Callback2 {
    public final SignalQuality quality;
    public final String title;
    public final String subtitle;
    public final int counter;
    public final boolean enabled;
    public final Callback0 onClick;
    public final UiModifier modifier;
    /**
     * This class does no null checks, so the replay passes back exactly what the first call
     * received for these two, null included.
     */
    public final TopBarEquipment equipment;
    public final TopBarOperator operator;
    public final int changed;
    public final int defaults;

    public TopBarRestart(SignalQuality quality, String title, String subtitle, int counter, boolean enabled, Callback0 onClick, UiModifier modifier, TopBarEquipment equipment, TopBarOperator operator, int changed, int defaults) {
        this.quality = quality;
        this.title = title;
        this.subtitle = subtitle;
        this.counter = counter;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.equipment = equipment;
        this.operator = operator;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // The received changedArg is ignored. The saved mask gets bit 0 so the replay is forced,
        // and defaults goes through untouched so omitted parameters stay defaulted.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        TopBarOperator operator = this.operator;
        TopBarUi.topBar(this.quality, this.title, this.subtitle, this.counter, this.enabled, this.onClick, this.modifier, this.equipment, operator, composer, updatedFlags, this.defaults);
        return UnitResult.INSTANCE;
    }
}
