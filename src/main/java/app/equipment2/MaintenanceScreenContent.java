/*
 * Emits one column layout node whose only child is OperatorScreens.ParkedOutboxPanel, fed the five
 * values captured at construction. invoke either skips the whole group when the changed flags and
 * the composer allow it, or starts a reusable node, creates or reuses it, applies measure policy,
 * locals, key hash and modifier in turn, then emits the panel and closes the group.
 */
package app.equipment2;

import app.operator.ui.OperatorScreens;
import app.operator2.MaintenanceDialogState;
import app.operator2.ParkedOutboxSummary;
import composehelpers.NodeHelpers;
import intrinsics.Checks;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.SyncSnapshot;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.ModifierMaterializer;
import modifier.UiModifier;
import node.NodeSetters;
import runtime.Effects;
import runtime.LocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The maintenance menu's body (the dialog's text slot): the parked-outbox panel with the summary, the
 * dialog state and the discard callbacks, in a column (the slot stacks what it gets); skipped when nothing changed.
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
        // Low two bits of changedArg equal to 2, together with a skipping composer, let the
        // previous output stand; any other value recomposes.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Measure policy, key hash, locals and modifier are all read before the node starts,
            // and the setters below apply them to it.
            SyncSnapshot columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            // A new node is constructed only while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(NodeSetters.constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            Effects.applySetter(composer, localMap, NodeSetters.setLocalMap);
            // The key hash is written on insertion or when it differs from the remembered value;
            // otherwise the set is skipped.
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash);
            }
            Effects.applySetter(composer, materialized, NodeSetters.setModifier);
            // Flags 0 pass no change information, so the panel decides on its own whether to skip.
            OperatorScreens.ParkedOutboxPanel(this.summary, this.maintenance, this.onArmDiscard, this.onCancelDiscard, this.onConfirmDiscard, composer, 0);
            composer.endGroup(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
