/*
 * Composes the shift checklist screen. ChecklistScreen resolves a ShiftChecklistViewModel, which
 * comes from the current ViewModelStoreOwner unless one is passed in and kept. It reads the view
 * model's uiState and rebuilds three effect blocks for the completed/skipped, loggedOut and
 * sessionInvalid flags. It then lays out a column with the equipment header, a sync banner and
 * ChecklistContent. ChecklistContent receives that state plus method references to the view
 * model's answer, reportAndLogout and logout, and draws them through UpdateScreenContent on a
 * full-size surface. Both functions derive change flags from their changed argument, can skip
 * their body when nothing changed, and finally store a restart object built from their arguments.
 */
package app.checklist;

import app.textinput.InputAction;

import J.v0_2;

import M.W_2;
import M.c0_2;
import M.n0_2;
import M.s0_2;

import app.renmeza.ConstantProvider;
import app.renmeza.RenmeZaLambda;
import app.login.ShiftActionDispatcher;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import k3.u0;

public abstract class ChecklistScreenKt {
    public static final float CardWidth = 458;
    public static final float CardPadding = 20;
    /** The width from which the checklist lays out wide (only the step area scrolls), in dp. */
    public static final float WideBreakpoint = 840;
    /** The gap above the checklist footer, in dp. */
    public static final float SectionGap = c5.Dimens.sectionSpacing;

    /**
     * Top-level checklist flow: resolves the view model, collects its [ChecklistUiState], routes the
     * completion/logout/session-invalid events, and renders the equipment header and the checklist content.
     *
     * @param onComplete run when the state reports the checklist as completed or skipped.
     * @param onLoggedOut run when the state reports the operator as logged out.
     * @param onSessionInvalid run when the state reports the session as invalid.
     * @param viewModel the screen's [ShiftChecklistViewModel]; taken from the current ViewModelStoreOwner.
     */
    public static final void ChecklistScreen(u5.a_2 onComplete, u5.a_2 onLoggedOut, u5.a_2 onSessionInvalid,
            ShiftChecklistViewModel viewModel, M.p_2 composer, int changed) {
        // Each parameter owns a three-bit slot in changed and dirty: onComplete 0xe, onLoggedOut
        // 0x70, onSessionInvalid 0x380, viewModel 0x1c00; bit 0 is kept apart from the slots.
        composer.S(-120753786);
        // Change flags of the parameters, used to skip recomposition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onComplete) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onLoggedOut) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSessionInvalid) ? 256 : 128;
        }
        // The viewModel slot is set to 0x400 without any comparison, so the view model argument by
        // itself never stops the body from being skipped.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        ShiftChecklistViewModel resolvedViewModel;
        // 1170 is 2 + 16 + 128 + 1024, so the skip holds only when bit 0 is clear and every slot
        // carries its lower value; if composer.h reported onComplete as changed, its slot holds 4
        // and the masked value becomes 1172, forcing the body to run.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
            resolvedViewModel = viewModel;
        } else {
            composer.N();
            int dirtyAfterDefaults;
            // With bit 0 of changed set and composer.w() false, the passed viewModel is kept and
            // no lookup through the store owner happens.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
                resolvedViewModel = viewModel;
                // Clearing 0x1c00 drops the viewModel slot, so the checks further down only look
                // at the three callback slots.
                dirtyAfterDefaults = dirty & ~0x1c00;
            } else {
                composer.R(1890788296);
                b0_2 owner = H1.b_2.a(composer);
                // Without a store owner there is nowhere to obtain the view model from, so
                // composition stops with this exception.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                j4.f factory = a.a_2.y(owner, composer);
                composer.R(1729797275);
                // Owners that are androidx.lifecycle.j_2 supply their own creation extras; any
                // other owner gets G1.a_2.b.
                G1.b_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).a() : G1.a_2.b;
                V_2 created = u0.c0(ShiftChecklistViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                resolvedViewModel = (ShiftChecklistViewModel) created;
                dirtyAfterDefaults = dirty & ~0x1c00;
            }
            composer.q();
            c0_2 uiState = M.d_2.v(resolvedViewModel.uiState, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean completed = ((ChecklistUiState) uiState.getValue()).completed;
            Boolean skipped = ((ChecklistUiState) uiState.getValue()).skipped;
            composer.Q(-394276445);
            // (dirtyAfterDefaults & 0xe) == 4 means onComplete was flagged as changed; the
            // non-short-circuit | runs every composer check on each pass, and the stored block is
            // replaced when any check is true or the slot still holds the empty marker.
            boolean completionChanged = (dirtyAfterDefaults & 0xe) == 4 | (composer.f(uiState) | composer.h(context));
            Object completionEffect = composer.G();
            W_2 empty = M.l_2.a;
            if (completionChanged || completionEffect == empty) {
                // The block captures context, onComplete and uiState, which is why exactly these
                // three decide when it is rebuilt.
                completionEffect = new ToastOnErrorEffect(context, onComplete, uiState, null);
                composer.a0(completionEffect);
            }
            kotlin.jvm.functions.Function2 onCompletedChange = (kotlin.jvm.functions.Function2) completionEffect;
            composer.p(false);
            M.d_2.g(completed, skipped, onCompletedChange, composer);
            Boolean loggedOut = ((ChecklistUiState) uiState.getValue()).loggedOut;
            composer.Q(-394264865);
            // Besides its callback slot (0x70 masked equal to 32), this block also depends on the
            // view model, because ResetStateEffect captures resolvedViewModel.
            boolean logoutChanged = composer.f(uiState) | composer.h(context) | (dirtyAfterDefaults & 0x70) == 32
                    | composer.h(resolvedViewModel);
            Object logoutEffect = composer.G();
            if (logoutChanged || logoutEffect == empty) {
                ResetStateEffect effect = new ResetStateEffect(context, onLoggedOut, resolvedViewModel, uiState, null);
                composer.a0(effect);
                logoutEffect = effect;
            }
            kotlin.jvm.functions.Function2 onLoggedOutChange = (kotlin.jvm.functions.Function2) logoutEffect;
            composer.p(false);
            M.d_2.f(composer, loggedOut, onLoggedOutChange);
            Boolean sessionInvalid = ((ChecklistUiState) uiState.getValue()).sessionInvalid;
            composer.Q(-394231122);
            // Only uiState, context and the onSessionInvalid slot (0x380 masked equal to 256)
            // decide when this block is rebuilt; the view model is not captured here.
            boolean sessionChanged = composer.f(uiState) | composer.h(context) | (dirtyAfterDefaults & 0x380) == 256;
            Object sessionEffect = composer.G();
            if (sessionChanged || sessionEffect == empty) {
                sessionEffect = new NotifyFailureEffect(context, onSessionInvalid, uiState, null);
                composer.a0(sessionEffect);
            }
            kotlin.jvm.functions.Function2 onSessionInvalidChange = (kotlin.jvm.functions.Function2) sessionEffect;
            composer.p(false);
            M.d_2.f(composer, sessionInvalid, onSessionInvalidChange);
            Y.l_2 modifierCompanion = Y.l_2.a;
            Y.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // Column layout node
            w.u measurePolicy = w.s_2.a(w.i_2.c, Y.b_2.s, composer, 0);
            int compositeKeyHash = composer.P;
            n0_2 localMap = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, fillMaxSize);
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            // composer.O selects between composer.l with the node factory and composer.d0; the
            // setters that follow run on both paths.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, measurePolicy, x0.f.e);
            M.d_2.T(composer, localMap, x0.f.d);
            x0.e_2 setCompositeKeyHash = x0.f.f;
            // The key hash is written only when composer.O is set or the stored value differs from
            // compositeKeyHash, so an equal hash causes no write.
            if (composer.O || !v5.p_2.a(composer.G(), compositeKeyHash)) {
                Z1.p_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            M.d_2.T(composer, materialized, x0.f.c);
            String equipmentTag = ((ChecklistUiState) uiState.getValue()).equipmentTag;
            // A blank equipment tag is passed on as null.
            checklist.ChecklistCodes.render(null, !D5.j_2.B0(equipmentTag) ? equipmentTag : null, null, null, composer, 0, 13);
            app.ui.UiHelpersKt.SyncStatusBanner(null, composer, 0, 1);
            ChecklistUiState value = (ChecklistUiState) uiState.getValue();
            composer.Q(-539864430);
            // The answer reference is rebuilt only when the view model changes; new state values
            // reuse the stored reference.
            boolean answerChanged = composer.h(resolvedViewModel);
            Object answerRef = composer.G();
            if (answerChanged || answerRef == empty) {
                answerRef = new InputAction(1, resolvedViewModel, ShiftChecklistViewModel.class, "answer",
                        "answer(Lio/fenrotec/cab/domain/model/ChecklistState;)V", 0, 4);
                composer.a0(answerRef);
            }
            v5.m_2 answerFunction = (v5.m_2) answerRef;
            composer.p(false);
            u5.c_2 onAnswer = (u5.c_2) answerFunction;
            composer.Q(-539863077);
            boolean reportChanged = composer.h(resolvedViewModel);
            Object reportRef = composer.G();
            if (reportChanged || reportRef == empty) {
                // reportAndLogout and logout both use ShiftActionDispatcher, with last arguments 1
                // and 2, and are cached per view model like answer.
                reportRef = new ShiftActionDispatcher(0, resolvedViewModel, ShiftChecklistViewModel.class,
                        "reportAndLogout", "reportAndLogout()V", 0, 1);
                composer.a0(reportRef);
            }
            v5.m_2 reportFunction = (v5.m_2) reportRef;
            composer.p(false);
            u5.a_2 onReport = (u5.a_2) reportFunction;
            composer.Q(-539861454);
            boolean logoutRefChanged = composer.h(resolvedViewModel);
            Object logoutRef = composer.G();
            if (logoutRefChanged || logoutRef == empty) {
                logoutRef = new ShiftActionDispatcher(0, resolvedViewModel, ShiftChecklistViewModel.class, "logout",
                        "logout()V", 0, 2);
                composer.a0(logoutRef);
            }
            v5.m_2 logoutFunction = (v5.m_2) logoutRef;
            composer.p(false);
            // Passing 8 as changed leaves every slot open, so ChecklistContent checks each
            // argument itself, and bit 8 makes it compare state with composer.h instead of
            // composer.f.
            ChecklistContent(value, onAnswer, onReport, (u5.a_2) logoutFunction, w.v_2.b(modifierCompanion), composer, 8);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        // The restart object receives the original changed value and the view model resolved here,
        // not the argument as first passed.
        if (scope != null) {
            scope.d = new RenmeZaLambda(onComplete, onLoggedOut, onSessionInvalid, resolvedViewModel, changed);
        }
    }

    /**
     * The checklist layout, parameterized by [ChecklistUiState] + event callbacks, drawn on a full-size surface.
     *
     * @param state the UI state.
     * @param onAnswer answers the current item.
     * @param onReport reports the checklist.
     * @param onLogout logs the operator out.
     * @param modifier modifier of the surface.
     */
    public static final void ChecklistContent(ChecklistUiState state, u5.c_2 onAnswer, u5.a_2 onReport,
            u5.a_2 onLogout, Y.o_2 modifier, M.p_2 composer, int changed) {
        // Slots here are state 0xe, onAnswer 0x70, onReport 0x380, onLogout 0x1c00 and modifier
        // 0xe000; for state, bit 8 of changed picks composer.h over composer.f.
        composer.S(-1094844952);
        // Change flags of the parameters, used to skip recomposition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAnswer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onReport) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onLogout) ? 2048 : 1024;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the lower value in all five slots with bit 0 clear;
        // the modifier bits are only added within this expression, and only when changed leaves
        // its slot open.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.f(modifier) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composer.x()) {
            composer.L();
        } else {
            composer.Q(128389286);
            Object cached = composer.G();
            // No input guards this value, so the ConstantProvider is created when the slot holds
            // the empty marker and reused on every later pass.
            if (cached == M.l_2.a) {
                cached = new ConstantProvider(1);
                composer.a0(cached);
            }
            u5.a_2 onBack = (u5.a_2) cached;
            composer.p(false);
            Z1.u.b(true, onBack, composer, 54);
            // The surface fills the size on top of the caller's modifier; UpdateScreenContent is
            // rebuilt from state and the three callbacks on each pass that is not skipped.
            v0_2.a(modifier.j(androidx.compose.foundation.layout.c_2.c), null, 0L, 0.0F,
                    U.g_2.b(-577580435, new UpdateScreenContent(state, onLogout, onAnswer, onReport), composer),
                    composer, 12582912, 126);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChecklistContentRestart(state, onAnswer, onReport, onLogout, modifier, changed, 0);
        }
    }
}
