/*
 * Holds an immutable snapshot of an unpair dialog: whether it is shown, the typed password, the
 * account, whether verification is running and the last LoginFailure. Changes are made by building
 * new instances through the constructors or copy$default. equals and hashCode cover all five
 * fields, so two snapshots with the same values compare equal.
 */
package app.operator2;

import textutil.StringUtils;
import logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

public final class UnpairDialogState {
    public final String account;
    public final LoginFailure error;
    public final String password;
    public final boolean verifying;
    public final boolean visible;

    public UnpairDialogState(boolean visible, String password, String account, boolean verifying, LoginFailure error) {
        // password must be non-null, while account and error may be null.
        Intrinsics.checkNotNullParameter(password, "password");
        this.visible = visible;
        this.password = password;
        this.account = account;
        this.verifying = verifying;
        this.error = error;
    }

    /**
     * Bit 1 of `mask` forces `visible` to false, and bit 4 forces `account` to null. The password
     * always starts empty, `verifying` starts false and there is no error. For example, `mask = 5`
     * gives a hidden dialog with no account.
     */
    public UnpairDialogState(int mask, String account, boolean visible) {
        this((mask & 1) != 0 ? false : visible, "", (mask & 4) != 0 ? null : account, false, null);
    }

    /**
     * Bit 2 of mask keeps the current password and bit 8 keeps the current verifying flag. visible
     * and account are kept in every case, and error is taken from the argument, so passing null
     * clears it. For example, mask 10 with error E keeps password and verifying and sets error to
     * E.
     */
    public static UnpairDialogState copy$default(UnpairDialogState state, String password, boolean verifying, LoginFailure error, int mask) {
        boolean visible = state.visible;
        if ((mask & 2) != 0) {
            password = state.password;
        }
        String account = state.account;
        if ((mask & 8) != 0) {
            verifying = state.verifying;
        }
        // The check runs after the mask is applied, so a null password argument is allowed when
        // bit 2 supplies the stored one.
        Intrinsics.checkNotNullParameter(password, "password");
        return new UnpairDialogState(visible, password, account, verifying, error);
    }

    /**
     * False while verification is running or when StringUtils.isBlank reports the password blank;
     * both conditions must clear before a submit is allowed.
     */
    public final boolean canSubmit() {
        return !this.verifying && !StringUtils.isBlank(this.password);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnpairDialogState)) {
            return false;
        }
        UnpairDialogState unpairDialogState = (UnpairDialogState) other;
        if (this.visible != unpairDialogState.visible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, unpairDialogState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, unpairDialogState.account)) {
            return false;
        }
        if (this.verifying != unpairDialogState.verifying) {
            return false;
        }
        // error is compared by reference with ==, not through equals.
        return this.error == unpairDialogState.error;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, and a null account or error
        // contributes 0.
        int iCombineHash = ErrorLogger.hashString(Boolean.hashCode(this.visible) * 31, 31, this.password);
        String str = this.account;
        int iCombineBoolean = ErrorLogger.hashBoolean((iCombineHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.verifying);
        LoginFailure loginFailure = this.error;
        return iCombineBoolean + (loginFailure != null ? loginFailure.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all five fields in constructor order, inside UnpairDialogState(...).
        boolean z = this.visible;
        String str = this.password;
        String str2 = this.account;
        boolean z2 = this.verifying;
        LoginFailure loginFailure = this.error;
        StringBuilder sb = new StringBuilder("UnpairDialogState(visible=");
        sb.append(z);
        sb.append(", password=");
        sb.append(str);
        sb.append(", account=");
        sb.append(str2);
        sb.append(", verifying=");
        sb.append(z2);
        sb.append(", error=");
        sb.append(loginFailure);
        sb.append(")");
        return sb.toString();
    }
}
