/*
 * Composes the operator login screen's body inside BoxWithConstraints. It emits a scrolling column
 * that holds a full-width box sized from the available maximum height. Inside that is a padded
 * row: a weighted column of login content and, beside it, a PIN pad wired to the three captured
 * callbacks. The content shows the pairing's code details, the current code when a pairing exists,
 * a title and subtitle, the matricula field, then either the refusal message, the not-found notice
 * or nothing. Each node is opened with composer.U() and closed in reverse order by
 * composer.p(true).
 */
package app.operator2;

import app.equipment.DevicePairing;

public final class OperatorErrorPanel implements u5.f {
    /**
     * Handed to the PIN pad unchanged, together with onConfirm and onRetry.
     */
    public final u5.c_2 onDismiss;
    public final u5.a_2 onConfirm;
    public final u5.a_2 onRetry;
    public final OperatorLoginUiState uiState;

    public OperatorErrorPanel(u5.c_2 onDismiss, u5.a_2 onConfirm, u5.a_2 onRetry, OperatorLoginUiState uiState) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.uiState = uiState;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        w.r_2 scope = (w.r_2) scopeArg;
        M.p_2 composer = (M.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        v5.p_2.f("$this$BoxWithConstraints", scope);
        // Checks the scope for change only when the caller has not already said whether it
        // changed; if the masked bits show nothing changed and the composer can skip, the whole
        // body is skipped.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // The available maximum height is passed to the box's size modifier, so the box is
            // sized from the space BoxWithConstraints measured.
            float minHeight = scope.maxHeight();
            Y.l_2 modifier = Y.l_2.a;
            Y.o_2 scrollModifier = k5.b_2.l(androidx.compose.foundation.layout.c_2.c, k5.b_2.k(composer));
            w.u columnPolicy = w.s_2.a(w.i_2.c, Y.b_2.s, composer, 0);
            int columnHash = composer.P;
            M.n0_2 columnLocals = composer.m();
            Y.o_2 columnModifier = Y.a_2.d(composer, scrollModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 nodeFactory = x0.f.b;
            // Each node follows the same order: start it, create it when inserting or reuse the
            // existing one, then set the measure policy, locals, compound hash and modifier.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.e_2 setMeasurePolicy = x0.f.e;
            M.d_2.T(composer, columnPolicy, setMeasurePolicy);
            x0.e_2 setLocals = x0.f.d;
            M.d_2.T(composer, columnLocals, setLocals);
            x0.e_2 setHash = x0.f.f;
            // The hash is written only when inserting or when the stored value differs from the
            // current one.
            if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(columnHash))) {
                Z1.p_2.v(columnHash, composer, columnHash, setHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, columnModifier, setModifier);
            Y.o_2 boxModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), minHeight, 0.0f, 2);
            v0.E_2 boxPolicy = w.m_2.e(Y.b_2.k, false);
            int boxHash = composer.P;
            M.n0_2 boxLocals = composer.m();
            Y.o_2 boxMaterialized = Y.a_2.d(composer, boxModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, boxPolicy, setMeasurePolicy);
            M.d_2.T(composer, boxLocals, setLocals);
            if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(boxHash))) {
                Z1.p_2.v(boxHash, composer, boxHash, setHash);
            }
            M.d_2.T(composer, boxMaterialized, setModifier);
            Y.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), c5.Spacing.screenPadding, 0.0f, 2);
            float rowSpacing = c5.Dimens.spacingXLarge;
            Y.e_2 horizontalAlignment = Y.b_2.t;
            w.I_2 rowPolicy = w.H_2.a(w.i_2.h(rowSpacing, horizontalAlignment), Y.b_2.q, composer, 48);
            int rowHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.o_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, setMeasurePolicy);
            M.d_2.T(composer, rowLocals, setLocals);
            if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(rowHash))) {
                Z1.p_2.v(rowHash, composer, rowHash, setHash);
            }
            M.d_2.T(composer, rowMaterialized, setModifier);
            Y.o_2 weightModifier = w.J_2.b(1.0f);
            w.u contentPolicy = w.s_2.a(w.i_2.g(c5.Dimens.spacingMedium), horizontalAlignment, composer, 48);
            int contentHash = composer.P;
            M.n0_2 contentLocals = composer.m();
            Y.o_2 contentMaterialized = Y.a_2.d(composer, weightModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, contentPolicy, setMeasurePolicy);
            M.d_2.T(composer, contentLocals, setLocals);
            if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(contentHash))) {
                Z1.p_2.v(contentHash, composer, contentHash, setHash);
            }
            M.d_2.T(composer, contentMaterialized, setModifier);
            OperatorLoginUiState state = this.uiState;
            OperatorScreen.renderCodeDetails(state.pairing, composer, 8);
            // The optional current-code display sits in its own group, so the group structure is
            // the same whether or not a pairing exists.
            composer.Q(731344552);
            DevicePairing devicePairing = state.pairing;
            if (devicePairing != null) {
                OperatorScreen.renderCurrentCode(state.currentCode, state.loginTimerText, composer, 0);
            }
            composer.p(false);
            String title = p0.c_2.a0(2131821005, composer);
            M.Y0_2 typography = J.D0_2.a;
            J.B0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, ((J.C0_2) composer.k(typography)).c, composer, 0, 0, 65022);
            J.B0_2.b(p0.c_2.a0(2131821004, composer), null, ((c5.AppColors) composer.k(c5.ThemeLocals.LocalAppColors)).textPrimary, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, c5.AppTypography.body, composer, 0, 0, 65018);
            String matricula = state.matricula;
            OperatorScreen.renderMatriculaInput(matricula, composer, 0);
            composer.Q(731405333);
            OperatorErrorType error = state.refusal;
            String errorText;
            if (error == null) {
                errorText = null;
            } else {
                // Only the first two refusal values have messages; any other ordinal throws.
                switch (error.ordinal()) {
                    case 0:
                        errorText = p0.c_2.a0(2131821003, composer);
                        break;
                    case 1:
                        errorText = p0.c_2.a0(2131821006, composer);
                        break;
                    default:
                        throw new B1.o_2(0);
                }
            }
            composer.p(false);
            // The refusal message takes priority over the not-found notice, and the last branch
            // emits an empty group so the three cases stay consistent in structure.
            if (errorText != null) {
                composer.Q(1198847544);
                J.B0_2.b(errorText, androidx.compose.ui.platform.a_2.a(modifier, "operator_error"), ((J.w_2) composer.k(J.y_2.a)).w, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, ((J.C0_2) composer.k(typography)).k, composer, 48, 0, 65016);
                composer.p(false);
            } else if (state.notFound) {
                composer.Q(1199417572);
                // The machine is named by its paired tag; a missing pairing is shown as an empty
                // string rather than the text "null".
                String deviceId = devicePairing != null ? devicePairing.equipmentTag : null;
                String notice = p0.c_2.b0(2131821000, new Object[]{deviceId != null ? deviceId : ""}, composer);
                J.B0_2.b(notice, androidx.compose.ui.platform.a_2.a(modifier, "operator_error"), ((J.w_2) composer.k(J.y_2.a)).w, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, ((J.C0_2) composer.k(typography)).k, composer, 48, 0, 65016);
                composer.p(false);
            } else {
                composer.Q(1200201748);
                composer.p(false);
            }
            // Closes the content column; the three closes after the PIN pad end the row, the box
            // and the outer column.
            composer.p(true);
            // Submission needs no check in progress and at least three characters. For example,
            // "12" disables it, and "123" enables it while not checking.
            boolean canSubmit = !state.checking && matricula.length() >= 3;
            app.ui.UiHelpersKt.PinPad(this.onDismiss, this.onConfirm, this.onRetry, canSubmit, null, null, composer, 0, 48);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        return h5.E_2.a;
    }
}
