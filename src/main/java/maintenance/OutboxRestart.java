/*
 * Holds one call's inputs to the parked-outbox panel so the composer can call the panel again with
 * the same values. The five panel arguments, the flags and kind are final public fields set only
 * by the constructor. invoke adds the composer it is handed and passes everything to
 * OperatorScreens.ParkedOutboxPanel.
 */
package maintenance;

import app.operator.ui.OperatorScreens;
import app.operator2.MaintenanceDialogState;
import app.operator2.ParkedOutboxSummary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the maintenance menu's parked-outbox panel ({@code kind} 2): re-runs it with the
 * summary, the dialog state and the three discard callbacks it captured; changed | 1 forces the re-run.
 */
@SuppressWarnings("rawtypes")
public final class OutboxRestart implements Function2 {
    public final ParkedOutboxSummary summary;
    public final MaintenanceDialogState maintenance;
    public final Function0 onArmDiscard;
    public final Function0 onCancelDiscard;
    public final Function0 onConfirmDiscard;
    public final int changed;
    public final int kind;

    public OutboxRestart(ParkedOutboxSummary summary, MaintenanceDialogState maintenance, Function0 onArmDiscard, Function0 onCancelDiscard,
            Function0 onConfirmDiscard, int changed, int kind) {
        this.summary = summary;
        this.maintenance = maintenance;
        this.onArmDiscard = onArmDiscard;
        this.onCancelDiscard = onCancelDiscard;
        this.onConfirmDiscard = onConfirmDiscard;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The changedArg passed in is not read: the flags always come from the stored changed, so
     * every run of one instance passes the same value.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer must be a runtime.UiComposer, or the cast throws ClassCastException.
        OperatorScreens.ParkedOutboxPanel(this.summary, this.maintenance, this.onArmDiscard, this.onCancelDiscard, this.onConfirmDiscard,
                (runtime.UiComposer) composer, M.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
