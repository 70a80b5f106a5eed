/*
 * Runs one of six composable bodies, chosen by $r8$classId, behind a single u5.e_2 implementation.
 * Each case casts _thiz and this$0 to the state and captured value it expects. Cases 0 and 3 draw
 * a password-visibility ToggleSwitch, for the login form and the unpair dialog. Cases 1, 2 and 4
 * draw buttons. The default case shows either the update-required screen or the permission
 * requester with the app root, depending on the update status. Each case skips its body under the
 * same changed/composer.x() test, and k returns E_2.a unless the default case throws.
 */
package app.login;

import h2.ShiftCodeRecords;
import app.fuel.FuelCancelConfirm;
import app.fuel.FuelTargetViewModelAction;
import app.fuel.FuelTruckViewModel;
import app.gps.GpsCaptureViewModel;
import app.operator.ui.OperatorScreens;
import app.operator2.UnpairDialogState;
import app.operator2.HourMeterState;
import app.operator2.StatusLabelContent;
import app.operator2.ScreenAction;
import app.ui.CursorColumnIndex;
import app.update.CabUpdateGate;
import app.updater.BridgeWrapper;
import app.updater.DownloadProgress;
import app.updater.UpdateCheckPending;
import app.updater.UpdateStatus;
import app.updater.UpdateViewModel;

import J.m0_2;

import J5.N_2;

import M.W_2;
import M.X0_2;
import M.c0_2;
import M.p_2;

import h5.E_2;

import io.fenrotec.cab.MainActivity;

public final class LoginActionLambda implements u5.e_2 {
    /**
     * Picks the body k runs: values 0 to 4 select their case, and any other value selects the
     * default case.
     */
    public final int $r8$classId;
    /**
     * State object, cast per case: LoginUiState for 0, FuelCancelConfirm for 1, UnpairDialogState
     * for 2 and 3, HourMeterState for 4, and MainActivity otherwise.
     */
    public final Object _thiz;
    /**
     * Second captured value: a c0_2 holding the visibility Boolean for 0 and 3, a
     * FuelTruckViewModel for 1, the click action as u5.a_2 for 2 and 4, and an N_2 of permission
     * text in the default case.
     */
    public final Object this$0;

    /**
     * Arguments come as state, case number, captured value, which is not the field order;
     * LoginForm passes (uiState, 0, passwordVisible).
     */
    public LoginActionLambda(Object thiz, int classId, Object captured) {
        this.$r8$classId = classId;
        this._thiz = thiz;
        this.this$0 = captured;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        W_2 empty = M.l_2.a;
        Y.l_2 modifier = Y.l_2.a;
        Object coroutineUnit = E_2.a;
        int changed = ((Number) changedArg).intValue();
        Object captured = this.this$0;
        Object thiz = this._thiz;
        switch (this.$r8$classId) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                // The body runs unless the low two bits of changed equal 2 and composer.x() is
                // true; in that case only composer.L() runs. Every case uses this same test.
                if ((changed & 3) != 2 || !composer.x()) {
                    // The toggle is disabled while a login submit is running.
                    boolean submitting = ((LoginUiState) thiz).submitting;
                    c0_2 visibleState = (c0_2) captured;
                    boolean visible = ((Boolean) visibleState.getValue()).booleanValue();
                    Y.o_2 toggleModifier = androidx.compose.ui.platform.a_2.a(modifier, "auth_password_toggle");
                    composer.Q(2087486665);
                    Object toggle = composer.G();
                    // The ToggleStateAction is built only when composer.G() yields the empty
                    // marker, and is then passed to composer.a0; later calls reuse that object,
                    // which stays bound to the same visibleState.
                    if (toggle == empty) {
                        toggle = new ToggleStateAction(visibleState, 0);
                        composer.a0(toggle);
                    }
                    composer.p(false);
                    OperatorScreens.ToggleSwitch(visible, (u5.a_2) toggle, toggleModifier, !submitting, composer, 432);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 1: {
                p_2 composer = (p_2) composerArg;
                if ((changed & 3) != 2 || !composer.x()) {
                    FuelCancelConfirm fuelCancelConfirm = (FuelCancelConfirm) thiz;
                    FuelTruckViewModel fuelTruckViewModel = (FuelTruckViewModel) captured;
                    // The label resource depends on fromIntercept, so the same Yes button reads
                    // differently for the two ways of reaching this confirm.
                    String label = CursorColumnIndex.stringResource(fuelCancelConfirm.fromIntercept ? 2131820716 : 2131820701, composer);
                    composer.Q(1109448068);
                    boolean viewModelChanged = composer.h(fuelTruckViewModel);
                    Object onClick = composer.G();
                    // Unlike the toggle, this action is also rebuilt when composer.h reports a
                    // different view model, so the click stays bound to the current
                    // FuelTruckViewModel.
                    if (viewModelChanged || onClick == empty) {
                        onClick = new FuelTargetViewModelAction(fuelTruckViewModel, 25);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    // The button is always enabled here.
                    ShiftCodeRecords.renderActionButton(label, true, (u5.a_2) onClick, androidx.compose.ui.platform.a_2.a(modifier, "fuel_cancel_confirm_yes"), 0.0f, null, null, composer, 3120, 112);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 2: {
                p_2 composer = (p_2) composerArg;
                if ((changed & 3) != 2 || !composer.x()) {
                    UnpairDialogState declarationState = (UnpairDialogState) thiz;
                    // The confirm button is enabled only while declarationState.canSubmit() is
                    // true; the captured action runs on click.
                    m0_2.f((u5.a_2) captured, androidx.compose.ui.platform.a_2.a(modifier, "operator_unpair_confirm"), declarationState.canSubmit(), null, null, null, null, null, null, U.g_2.b(-194939868, new StatusLabelContent(declarationState), composer), composer, 805306416, 504);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 3: {
                p_2 composer = (p_2) composerArg;
                if ((changed & 3) != 2 || !composer.x()) {
                    UnpairDialogState declarationState = (UnpairDialogState) thiz;
                    // In the unpair dialog, verifying plays the role that submitting plays in case
                    // 0.
                    boolean submitting = declarationState.verifying;
                    c0_2 visibleState = (c0_2) captured;
                    boolean visible = ((Boolean) visibleState.getValue()).booleanValue();
                    Y.o_2 toggleModifier = androidx.compose.ui.platform.a_2.a(modifier, "operator_unpair_password_toggle");
                    composer.Q(467450528);
                    Object toggle = composer.G();
                    if (toggle == empty) {
                        // Built with 1 where case 0 passes 0; both receive the visibility state.
                        toggle = new ToggleStateAction(visibleState, 1);
                        composer.a0(toggle);
                    }
                    composer.p(false);
                    OperatorScreens.ToggleSwitch(visible, (u5.a_2) toggle, toggleModifier, !submitting, composer, 432);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 4: {
                p_2 composer = (p_2) composerArg;
                if ((changed & 3) != 2 || !composer.x()) {
                    String label = CursorColumnIndex.stringResource(2131820898, composer);
                    // Enabled state follows confirmEnabled, and the captured action is passed
                    // straight through without being remembered.
                    ShiftCodeRecords.renderActionButton(label, ((HourMeterState) thiz).confirmEnabled, (u5.a_2) captured, androidx.compose.ui.platform.a_2.a(modifier, "operator_home_horimeter_ok"), 0.0f, null, null, composer, 3072, 112);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            default: {
                p_2 composer = (p_2) composerArg;
                if ((changed & 3) != 2 || !composer.x()) {
                    int stable = MainActivity.$stable;
                    MainActivity mainActivity = (MainActivity) thiz;
                    UpdateStatus status = (UpdateStatus) M.d_2.v(((UpdateViewModel) mainActivity.updateViewModel$delegate.getValue()).status, composer).getValue();
                    // While the status equals UpdateCheckPending.INSTANCE nothing is drawn; any
                    // status that is neither pending nor a BridgeWrapper throws B1.o_2.
                    if (!v5.p_2.a(status, UpdateCheckPending.INSTANCE)) {
                        if (!(status instanceof BridgeWrapper)) {
                            throw new B1.o_2(0);
                        }
                        CabUpdateGate cabUpdateGate = ((BridgeWrapper) status).gate;
                        // A blocked gate draws only the update-required screen, with the gate's
                        // version name, release notes and the current download progress; neither
                        // the permission requester nor the app root is drawn.
                        if (cabUpdateGate.blocked) {
                            composer.Q(260276846);
                            X0_2 downloadState = M.d_2.v(((UpdateViewModel) mainActivity.updateViewModel$delegate.getValue()).downloadState, composer);
                            String versionName = cabUpdateGate.versionName;
                            DownloadProgress progress = (DownloadProgress) downloadState.getValue();
                            app.ui.UpdateRequiredScreens.UpdateRequiredScreen(versionName, cabUpdateGate.releaseNotes, progress, null, null, composer, 0);
                            composer.p(false);
                        } else {
                            composer.Q(261024814);
                            String permissionText = (String) M.d_2.v((N_2) captured, composer).getValue();
                            int promptState = mainActivity.locationPromptState.getIntValue();
                            GpsCaptureViewModel gpsCaptureViewModel = (GpsCaptureViewModel) mainActivity.gpsCaptureViewModel$delegate.getValue();
                            composer.Q(839719507);
                            boolean viewModelChanged = composer.h(gpsCaptureViewModel);
                            Object refresh = composer.G();
                            // The refresh reference points at refreshLocationPermission on the
                            // current GpsCaptureViewModel and is rebuilt only when the view model
                            // changes or nothing is stored yet.
                            if (viewModelChanged || refresh == empty) {
                                ScreenAction reference = new ScreenAction(0, gpsCaptureViewModel, GpsCaptureViewModel.class, "refreshLocationPermission", "refreshLocationPermission()V", 0, 9);
                                composer.a0(reference);
                                refresh = reference;
                            }
                            v5.m_2 refreshReference = (v5.m_2) refresh;
                            composer.p(false);
                            OperatorScreens.PermissionRequester(permissionText, promptState, (u5.a_2) refreshReference, composer, 0);
                            OperatorScreens.AppRoot(null, null, null, composer, 0);
                            composer.p(false);
                        }
                    }
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
        }
        // Every case that completes returns E_2.a.
        return coroutineUnit;
    }
}
