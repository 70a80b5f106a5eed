/*
 * Pairs a ShiftActionDispatcher with a fixed label resource. Because the label never changes,
 * equals compares only onAction, and hashCode adds onAction's hash to the label's hash times 31.
 * onAction must therefore not be null.
 */
package app.operator2;

import app.login.ShiftActionDispatcher;

/** Ação embutida no toast. */
public final class ToastAction implements ActionButton {
    public final ShiftActionDispatcher onAction;

    public ToastAction(ShiftActionDispatcher onAction) {
        this.onAction = onAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastAction)) {
            return false;
        }
        ToastAction toastAction = (ToastAction) obj;
        toastAction.getClass();
        if (!this.onAction.equals(toastAction.onAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(2131820995) * 31;
        return this.onAction.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "ToastAction(labelRes=2131820995, onAction=" + this.onAction + ")";
    }
}
