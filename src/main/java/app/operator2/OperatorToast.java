/*
 * Describes a toast: a sequence number, a message resource id with an argument list, and an
 * optional ToastAction, compared on all four fields.
 */
package app.operator2;

import java.util.List;
import logging.ErrorLogger;

public final class OperatorToast {
    public final List args;
    public final ToastAction action;
    public final int messageRes;
    public final long seq;

    /**
     * seq is part of equality, so two toasts with the same message, args and action but different
     * seq values are distinct.
     */
    public OperatorToast(long seq, int messageRes, List args, ToastAction action) {
        this.seq = seq;
        this.messageRes = messageRes;
        this.args = args;
        this.action = action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperatorToast)) {
            return false;
        }
        OperatorToast operatorToast = (OperatorToast) obj;
        if (this.seq != operatorToast.seq || this.messageRes != operatorToast.messageRes || !v5.p_2.a(this.args, operatorToast.args) || !v5.p_2.a(this.action, operatorToast.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The chain starts with seq through Long.hashCode, then folds messageRes and args with
        // factor 31 through the ErrorLogger helpers. It adds the action's hash last, or 0 when
        // there is no action.
        int b = ErrorLogger.hashInt(this.messageRes, Long.hashCode(this.seq) * 31, 31);
        int hashCode = logging.ErrorLogger.hashList(b, 31, this.args);
        ToastAction toastAction = this.action;
        return hashCode + (toastAction == null ? 0 : toastAction.hashCode());
    }

    @Override
    public String toString() {
        return "OperatorToast(seq=" + this.seq + ", messageRes=" + this.messageRes + ", args=" + this.args + ", action=" + this.action + ")";
    }
}
