/*
 * Draws the login screen from one LoginUiState and the passed callbacks. A padded outer column
 * wraps a content column that holds, in emission order: the footer content, a title, an
 * upper-cased overline, an optional session-expired banner, the identifier and password fields, an
 * error message, and the sign-in button. The form only reads state; edits and submits go to the
 * supplied functions. The shared passwordVisible value both picks the password transformation and
 * feeds the trailing LoginActionLambda toggle.
 */
package app.login;

import app.operator.ui.OperatorScreens;
import app.operator.ui.PrimaryButtons;
import app.renmeza.ActionCallback;
import c5.AppColors;
import c5.AppTypography;
import c5.Spacing;
import c5.ThemeLocals;
import app.ui.CursorColumnIndex;
import logging.ErrorLogger;

import D.p0_2;
import D.q0_2;

import G0.K_2;

import J.B0_2;
import J.C0_2;
import J.D0_2;
import J.b0_2;
import J.w_2;
import J.y_2;

import M.Y0_2;
import M.c0_2;
import M.n0_2;
import M.p_2;

import M0.H_2;
import M0.I_2;
import M0.t_2;

import h5.E_2;

import java.util.Locale;

import w.s_2;
import w.u;

public final class LoginForm implements u5.e_2 {
    /**
     * Invoked first inside the content column, so it is emitted before the title.
     */
    public final u5.e_2 $footer;
    /**
     * When true, adds the session-expired banner below the headings.
     */
    public final boolean $fromExpiry;
    public final LoginUiState $uiState;
    public final kotlin.jvm.functions.Function1 $onEmailChange;
    public final kotlin.jvm.functions.Function0 $onSubmit;
    public final kotlin.jvm.functions.Function1 $onPasswordChange;
    /**
     * Shared with the trailing toggle: true shows the password as typed, false masks it.
     */
    public final c0_2 $passwordVisible;

    public LoginForm(u5.e_2 footer, boolean fromExpiry, LoginUiState uiState, kotlin.jvm.functions.Function1 onEmailChange, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 onPasswordChange, c0_2 passwordVisible) {
        this.$footer = footer;
        this.$fromExpiry = fromExpiry;
        this.$uiState = uiState;
        this.$onEmailChange = onEmailChange;
        this.$onSubmit = onSubmit;
        this.$onPasswordChange = onPasswordChange;
        this.$passwordVisible = passwordVisible;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // When the low two bits equal 2 and composer.x() is true, the whole form is skipped
        // through composer.L().
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Y.l_2 baseModifier = Y.l_2.a;
            Y.o_2 scrollModifier = androidx.compose.foundation.layout.b_2.g(k5.b_2.l(androidx.compose.foundation.layout.c_2.c, k5.b_2.k(composer)), Spacing.screenPadding);
            u outerPolicy = s_2.a(w.i_2.d, Y.b_2.t, composer, 54);
            int outerKeyHash = composer.P;
            n0_2 outerLocals = composer.m();
            Y.o_2 outerModifier = Y.a_2.d(composer, scrollModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 nodeConstructor = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.d0();
            }
            x0.e_2 setMeasurePolicy = x0.f.e;
            M.d_2.T(composer, outerPolicy, setMeasurePolicy);
            x0.e_2 setLocals = x0.f.d;
            M.d_2.T(composer, outerLocals, setLocals);
            x0.e_2 setKeyHash = x0.f.f;
            // The key hash goes to setKeyHash only when composer.O is set or the stored value
            // differs from the current hash; the content column below repeats this sequence.
            if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(outerKeyHash))) {
                Z1.p_2.v(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, outerModifier, setModifier);
            // The content column is limited by c_2.k(440) and c_2.b(..., 1.0f), and its
            // arrangement uses Spacing.formGap.
            Y.o_2 contentModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.k(440), 1.0f);
            u contentPolicy = s_2.a(w.i_2.g(Spacing.formGap), Y.b_2.s, composer, 6);
            int contentKeyHash = composer.P;
            n0_2 contentLocals = composer.m();
            Y.o_2 contentMaterialized = Y.a_2.d(composer, contentModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, contentPolicy, setMeasurePolicy);
            M.d_2.T(composer, contentLocals, setLocals);
            if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(contentKeyHash))) {
                Z1.p_2.v(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            M.d_2.T(composer, contentMaterialized, setModifier);
            this.$footer.k(composer, 0);
            String title = CursorColumnIndex.stringResource(2131820585, composer);
            Y0_2 typographyLocal = D0_2.a;
            B0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C0_2) composer.k(typographyLocal)).c, composer, 0, 0, 65534);
            // Upper-casing with Locale.ROOT keeps the overline independent of the device locale;
            // under Turkish rules, for example, i would become a dotted capital.
            String upperCase = CursorColumnIndex.stringResource(2131820584, composer).toUpperCase(Locale.ROOT);
            v5.p_2.e("toUpperCase(...)", upperCase);
            K_2 overline = AppTypography.overline;
            B0_2.b(upperCase, null, ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overline, composer, 0, 1572864, 65530);
            composer.Q(-1973329866);
            // The banner appears only for $fromExpiry.
            if (this.$fromExpiry) {
                OperatorScreens.SessionExpiredBanner(0, composer);
            }
            composer.p(false);
            LoginUiState loginUiState = this.$uiState;
            String email = loginUiState.email;
            boolean submitting = loginUiState.submitting;
            // Both fields are disabled while a submit is running.
            boolean enabled = !submitting;
            LoginError error = loginUiState.error;
            // Any error marks both fields, not only the one the error concerns.
            boolean emailError = error != null;
            q0_2 emailKeyboard = new q0_2(Boolean.FALSE, 1, 6, 113);
            Y.o_2 emailModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f), "auth_email");
            U.b_2 emailLabel = LoginComposables.emailLabel;
            b0_2.a(email, this.$onEmailChange, emailModifier, enabled, false, null, emailLabel, null, null, null, null, null, null, emailError, null, emailKeyboard, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8216496);
            boolean passwordError = error != null;
            c0_2 passwordVisible = this.$passwordVisible;
            // Picks H_2.g while the password is visible; otherwise a new t_2 is created on each
            // pass through this body.
            I_2 transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? H_2.g : new t_2();
            q0_2 passwordKeyboard = new q0_2(null, 7, 7, 115);
            composer.Q(-1973220750);
            kotlin.jvm.functions.Function0 onSubmit = this.$onSubmit;
            boolean submitChanged = composer.f(onSubmit);
            Object onDone = composer.G();
            // The keyboard done action wraps onSubmit in ActionCallback and is rebuilt when
            // composer.f reports a changed onSubmit or nothing is stored yet, so the done key
            // calls the current submit.
            if (submitChanged || onDone == M.l_2.a) {
                onDone = new ActionCallback(onSubmit, 1);
                composer.a0(onDone);
            }
            kotlin.jvm.functions.Function1 onDoneAction = (kotlin.jvm.functions.Function1) onDone;
            composer.p(false);
            p0_2 keyboardActions = new p0_2(62, onDoneAction);
            Y.o_2 passwordModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f), "auth_password");
            U.b_2 passwordLabel = LoginComposables.passwordLabel;
            // Case 0 of LoginActionLambda receives this state and passwordVisible, so the toggle
            // is disabled while submitting.
            U.b_2 trailingIcon = U.g_2.b(580582768, new LoginActionLambda(loginUiState, 0, passwordVisible), composer);
            b0_2.a(loginUiState.password, this.$onPasswordChange, passwordModifier, enabled, false, null, passwordLabel, null, null, trailingIcon, null, null, null, passwordError, transformation, passwordKeyboard, keyboardActions, true, 0, 0, null, null, null, composer, 806879616, 12779520, 0, 8134064);
            composer.Q(-1973215480);
            // The message appears only for a non-null error; the switch maps each ordinal to a
            // string, for example RATE_LIMITED, ordinal 5, to 2131820581.
            if (error != null) {
                int messageId;
                switch (error.ordinal()) {
                    case 0:
                        messageId = 2131820582;
                        break;
                    case 1:
                        messageId = 2131820576;
                        break;
                    case 2:
                        messageId = 2131820577;
                        break;
                    case 3:
                        messageId = 2131820579;
                        break;
                    case 4:
                        messageId = 2131820578;
                        break;
                    case 5:
                        messageId = 2131820581;
                        break;
                    case 6:
                        messageId = 2131820574;
                        break;
                    case 7:
                        messageId = 2131820580;
                        break;
                    case 8:
                        messageId = 2131820575;
                        break;
                    default:
                        throw new B1.o_2(0);
                }
                String message = CursorColumnIndex.stringResource(messageId, composer);
                K_2 errorStyle = ((C0_2) composer.k(typographyLocal)).k;
                long errorColor = ((w_2) composer.k(y_2.a)).w;
                B0_2.b(message, androidx.compose.ui.platform.a_2.a(baseModifier, "auth_error"), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            String signIn = CursorColumnIndex.stringResource(2131820583, composer);
            // The button is disabled while submitting, or when D5.j_2.B0 holds for email or
            // password; submit in LoginViewModel runs the same B0 check.
            boolean canSubmit = !submitting && !D5.j_2.B0(loginUiState.email) && !D5.j_2.B0(loginUiState.password);
            // submitting is passed separately from canSubmit, so the button gets both the enabled
            // flag and the running state.
            PrimaryButtons.PrimaryButton(signIn, onSubmit, androidx.compose.ui.platform.a_2.a(baseModifier, "auth_submit"), canSubmit, loginUiState.submitting, 0.0f, 0L, 0L, 0L, null, null, composer, 384, 0, 2016);
            composer.p(true);
            composer.p(true);
        }
        return E_2.a;
    }
}
