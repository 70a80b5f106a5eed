package app.equipment2;

import app.operator.ui.OperatorScreens;
import app.operator2.MaintenanceDialogState;
import app.operator2.ParkedOutboxSummary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The maintenance menu's body (the dialog's text slot): the parked-outbox panel with the summary, the
 * dialog state and the discard callbacks; skipped when nothing changed.
 */
@SuppressWarnings("rawtypes")
public final class MaintenanceScreenContent implements Function2 {
    public final ParkedOutboxSummary summary;
    public final MaintenanceDialogState maintenance;
    public final Function0 onArmDiscard;
    public final Function0 onCancelDiscard;
    public final Function0 onConfirmDiscard;

    public MaintenanceScreenContent(ParkedOutboxSummary summary, MaintenanceDialogState maintenance, Function0 onArmDiscard,
            Function0 onCancelDiscard, Function0 onConfirmDiscard) {
        this.summary = summary;
        this.maintenance = maintenance;
        this.onArmDiscard = onArmDiscard;
        this.onCancelDiscard = onCancelDiscard;
        this.onConfirmDiscard = onConfirmDiscard;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OperatorScreens.ParkedOutboxPanel(this.summary, this.maintenance, this.onArmDiscard, this.onCancelDiscard, this.onConfirmDiscard, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
