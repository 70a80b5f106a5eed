/*
 * Routes a single call of k to one of seven static functions, chosen by kind. Each call passes the
 * stored argument, the first argument of k cast to p_2, and the stored changed value with its
 * lowest bit set, run through M.d_2.W. Kinds 0 through 5 each have their own target, and every
 * other kind value, negative ones included, falls to the default branch. The argument is cast to
 * the type the chosen target takes, so a kind paired with an argument of another type throws
 * ClassCastException when k runs. Each branch returns E_2.a.
 */
package app.pairing.ui;

import M.p_2;

import Y.o_2;

import app.equipment.ChatMessage;
import app.equipment.OperationType;

import app.operator2.OperatorScreen;

import app.state.FuelTargetComposables;

import app.ui.UiHelpersKt;
import app.ui.util.AppUtils;
import app.ui2.FleetUiSupport;

import chat.MessageComposables;

import checkpoint.CheckpointState;

import app.fuel.FuelAdjustmentState;
import app.fuel.FuelTargetSubmission;

import h5.E_2;

import splash.SplashContent;

public final class ComposableDispatcher implements u5.e_2 {

    public final int kind;

    public final Object argument;

    public final int changed;

    /**
     * Parameters come in the order argument, changed, kind, which differs from the field order, so
     * callers must match it.
     */
    public ComposableDispatcher(Object argument, int changed, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int kind = this.kind;
        p_2 composer = (p_2) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                // The Integer is only dereferenced, here and in every branch, so a null second
                // argument throws NullPointerException; its value is not otherwise used.
                num.getClass();
                UiHelpersKt.SyncStatusBanner((o_2) this.argument, composer, M.d_2.W(this.changed | 1), 0);
                return E_2.a;
            case 1:
                num.intValue();
                app.ui2.FuelAdjustmentForm.FuelAdjustmentSummary((FuelAdjustmentState) this.argument, composer, M.d_2.W(this.changed | 1));
                return E_2.a;
            case 2:
                num.intValue();
                FuelTargetComposables.FuelTargetSection((FuelTargetSubmission) this.argument, composer, M.d_2.W(this.changed | 1));
                return E_2.a;
            case 3:
                num.intValue();
                MessageComposables.ChatBubble((ChatMessage) this.argument, composer, M.d_2.W(this.changed | 1));
                return E_2.a;
            case 4:
                num.intValue();
                OperatorScreen.renderCodeType((OperationType) this.argument, composer, M.d_2.W(this.changed | 1));
                return E_2.a;
            case 5:
                num.getClass();
                MessageComposables.CheckpointRow((CheckpointState) this.argument, composer, M.d_2.W(this.changed | 1));
                return E_2.a;
            default:
                num.intValue();
                AppUtils.renderResolvedContent((SplashContent) this.argument, composer, M.d_2.W(this.changed | 1));
                return E_2.a;
        }
    }
}
