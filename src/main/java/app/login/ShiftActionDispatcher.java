/*
 * Runs one of thirty zero-argument UI actions, chosen by id, on the object in the inherited h
 * field; each case casts h to the view model it needs. Most cases read the current state from a
 * state flow and return early when a guard such as submitting, pairing, checking or statusLocked
 * blocks them. Otherwise they rewrite the state in a loop that repeats until stateFlow.i returns
 * true, then hand work to a coroutine object or a view-model method. Case 8 closes a truck cycle
 * and stores a PendingCycle, which the id-22 dispatcher on its toast later reverts through
 * undoCycle. Cases 23 and 24 share PairingViewModel.syncJob.
 */
package app.login;

import app.equipment.CycleState;
import app.equipment.CycleStageSpec;
import app.equipment.CycleType;
import app.equipment.CycleQueueKind;
import app.equipment.DevicePairing;
import app.equipment.Equipment;
import app.equipment.OperationType;
import app.equipment.Res;
import app.equipment.TruckStateCatalog;

import app.liveness.CatalogSync;

import app.operator.Active;
import app.operator.OperatorShiftSession;

import app.state.NumberParser;
import app.state.PendingHolder;

import app.ui2.FleetUiSupport;

import app.fuel.ShiftEndAct;

import app.messaging.MessagingToastCoroutine;
import app.messaging.MessagingUiState;
import app.messaging.MessagingViewModel;

import app.operator2.ActiveApont;
import app.operator2.CodePickerState;
import app.operator2.CurrentCodeState;
import app.operator2.CycleMarkerLauncher;
import app.operator2.CycleSnapshot;
import app.operator2.CycleUndoLauncher;
import app.operator2.UnpairDialogState;
import app.operator2.DelayedRetryCoroutine;
import app.operator2.HorimeterRecorder;
import app.operator2.HourMeterState;
import app.operator2.LoaderClaim;
import app.operator2.LoginFlowCoroutine;
import app.operator2.LoginStateCoroutine;
import app.operator2.MaintenanceDialogState;
import app.operator2.ActionButton;
import app.operator2.OperatorHomeUiState;
import app.operator2.OperatorHomeViewModel;
import app.operator2.OperatorLoginUiState;
import app.operator2.PairingViewModel;
import app.operator2.PendingCycle;
import app.operator2.ResourceRef;
import app.operator2.ResultUpdateCoroutine;
import app.operator2.SubmitKeyCoroutine;
import app.operator2.TextRef;
import app.operator2.ToastAction;

import app.checklist.ChecklistNonConformingHandler;
import app.checklist.ChecklistReset;
import app.checklist.ChecklistUiState;
import app.checklist.ShiftChecklistViewModel;

import app.equipment2.EquipmentPairCoroutine;
import app.equipment2.EquipmentSelectUiState;
import app.equipment2.EquipmentSelectViewModel;

import app.refresh.RefreshHost;

import app.retry.RetryCoroutine;
import app.retry.RetryHost;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import G5.z_2;

import J5.g0_2;

import androidx.lifecycle.ViewModelKt;

import android.util.Log;

import i5.y_2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function reference that runs one of several view-model actions, selected by {@link #id}. */
public final class ShiftActionDispatcher extends v5.m_2 implements u5.a_2 {
    /**
     * Chooses the branch of invoke and never changes after construction. Ids 0 to 28 each have
     * their own case, and any other value, including a negative one, runs the default case. The
     * object handed to the constructor must match the type that case casts h to, or invoke fails
     * with a ClassCastException.
     */
    public final int id;

    /**
     * Passes flags ahead of owner in the base call, so the argument order there differs from this
     * parameter order. Case 8 shows a typical call: arity 0, an OperatorHomeViewModel as receiver,
     * its class, the name undoCycle, the signature undoCycle()V, flags 0 and id 22.
     */
    public ShiftActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    /**
     * Reverts the cycle that case 8 closed, using the PendingCycle case 8 left in pendingRequest.
     * When the holder is empty, because no cycle was closed or the undo already ran, nothing
     * changes and Unit is returned.
     */
    private final Object undoCycle() {
        OperatorHomeViewModel operatorHomeViewModel = (OperatorHomeViewModel) h;
        PendingHolder pendingHolder = operatorHomeViewModel.pendingRequest;
        PendingCycle pendingCycle = (PendingCycle) pendingHolder.value;
        // Clearing the holder before acting means each stored cycle is undone at most once; a
        // second tap on the same toast finds null and does nothing.
        if (pendingCycle != null) {
            // take the pending cycle and clear the holder
            pendingHolder.value = null;
        }
        if (pendingCycle != null) {
            // Case 8 stores the job built from DelayedRetryCoroutine in syncJob. That job is
            // cancelled and the field cleared before CycleUndoLauncher is passed on, so the job
            // does not keep running for the cycle being reverted.
            Job syncJob = operatorHomeViewModel.syncJob;
            if (syncJob != null) {
                syncJob.cancel((CancellationException) null);
            }
            operatorHomeViewModel.syncJob = null;
            // CycleUndoLauncher receives the whole PendingCycle, including the signal object case
            // 8 also gave to CycleMarkerLauncher, and is passed with appScope rather than the
            // view-model scope.
            z_2.t(operatorHomeViewModel.appScope, null, null, new CycleUndoLauncher(pendingCycle, operatorHomeViewModel), 3);
            g0_2 stateFlow;
            Object value;
            OperatorHomeUiState state;
            CycleSnapshot snapshot;
            // Each pass rereads uiState and copies in the seven snapshot fields case 8 captured:
            // loader claim, stage, queue kind, active apont, cycle number, current code and code
            // start time. It repeats until stateFlow.i returns true. Example: closing cycle 7
            // moved cycleNum to 8 and the stage to EnRouteToLoad, and this restores cycleNum 7 and
            // the stage that cycle was in.
            do {
                stateFlow = operatorHomeViewModel.uiState;
                value = stateFlow.getValue();
                state = (OperatorHomeUiState) value;
                snapshot = pendingCycle.snapshot;
            } while (!stateFlow.i(value,
                    OperatorHomeUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, false, null, null, null, false, null, null, snapshot.loaderClaim, null, null, false, null, null, null,
                    null, null, 0, false, null, false, null, null, null, 0, 0, false, null, snapshot.stage, snapshot.cycleQueueKind,
                    snapshot.activeApont, snapshot.cycleNum, 0, false, null, null, null, null, snapshot.currentCode,
                    snapshot.codeStartMillis, 0, null, null, null, null, null, null, null, null, false,
                    false, null, -16777217, -25288705, 31)));
            // markUpdated runs before the confirmation message, the same order case 8 uses when it
            // closes the cycle.
            operatorHomeViewModel.markUpdated();
            operatorHomeViewModel.showMessage(2131820981, i5.k_2.V0(new ActionButton[0]), null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancels any login-state sync job first. It then replaces the declaration with a fresh
     * UnpairDialogState, retrying the compare-and-set until it succeeds.
     */
    private final Object resetState() {
        PairingViewModel pairingViewModel = (PairingViewModel) h;
        Job syncJob = pairingViewModel.syncJob;
        if (syncJob != null) {
            syncJob.cancel((CancellationException) null);
        }
        // Case 23 stores its LoginStateCoroutine job in this field, so this reset cancels an
        // unpair submission that is still running before the dialog state is replaced.
        pairingViewModel.syncJob = null;
        g0_2 stateFlow = pairingViewModel.stateFlow;
        while (true) {
            Object value = stateFlow.getValue();
            if (stateFlow.i(value, OperatorLoginUiState.copy$default((OperatorLoginUiState) value, null, null, null, null, false, false, null, false, false, new UnpairDialogState(31, null, false), null, null, 3583))) {
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Replaces matricula with the result of D5.j_2.u0 applied to the value read in the same loop
     * pass, repeating until stateFlow.i returns true.
     */
    private final Object trimSearchText() {
        g0_2 stateFlow = ((PairingViewModel) h).stateFlow;
        while (true) {
            Object value = stateFlow.getValue();
            OperatorLoginUiState state = (OperatorLoginUiState) value;
            if (stateFlow.i(value, OperatorLoginUiState.copy$default(state, null, null, null, D5.j_2.u0(state.matricula), false, false, null, false, false, null, null, null, 3991))) {
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Starts the operator login only when no check is running, matricula has at least three
     * characters and the device pairing carries a company id; otherwise it returns Unit with no
     * change. Example: "12" is stopped by the length test, while "123" with a paired company goes
     * on to the state rewrite and LoginFlowCoroutine.
     */
    private final Object submitIfValid() {
        PairingViewModel pairingViewModel = (PairingViewModel) h;
        g0_2 stateFlow = pairingViewModel.stateFlow;
        OperatorLoginUiState operatorLoginUiState = (OperatorLoginUiState) stateFlow.getValue();
        if (!operatorLoginUiState.checking && operatorLoginUiState.matricula.length() >= 3) {
            DevicePairing pairing = operatorLoginUiState.pairing;
            if (pairing != null) {
                String companyId = pairing.companyId;
                if (companyId != null) {
                    while (true) {
                        Object value = stateFlow.getValue();
                        // The state is rewritten with the fifth copy argument set to true before
                        // the login coroutine is created.
                        if (stateFlow.i(value, OperatorLoginUiState.copy$default((OperatorLoginUiState) value, null, null, null, null, true, false, null, false, false, null, null, null, 3983))) {
                            break;
                        }
                    }
                    // LoginFlowCoroutine gets the state as read before the rewrite, plus the
                    // company id taken from its pairing.
                    z_2.t(ViewModelKt.getViewModelScope(pairingViewModel), null, null, new LoginFlowCoroutine(pairingViewModel, operatorLoginUiState, companyId), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Delegates to invoke, so both entry points run the same case for the same id.
     */
    @Override
    public final Object a() {
        return invoke();
    }

    /**
     * Every branch, helper methods included, returns Unit.INSTANCE. The work happens through state
     * rewrites, view-model calls and coroutine objects passed to z_2.t.
     */
    @Override
    public final Object invoke() {
        Unit coroutineUnit = Unit.INSTANCE;
        Object target = h;
        switch (id) {
            case 0:
                {
                    // Email sign-in does nothing while submitting is set. If email or password
                    // fails the D5.j_2.B0 test, EMPTY_FIELDS is stored. Otherwise the identifier
                    // must match CodeDao.numeric or CodeDao.alpha, or INVALID_IDENTIFIER is
                    // stored. Only a matching identifier sets the third copy argument to true and
                    // creates SignInErrorHandler.
                    LoginViewModel loginViewModel = (LoginViewModel) target;
                    g0_2 stateFlow = loginViewModel._uiState;
                    LoginUiState loginUiState = (LoginUiState) stateFlow.getValue();
                    if (!loginUiState.submitting) {
                        String email = loginUiState.email;
                        if (!D5.j_2.B0(email) && !D5.j_2.B0(loginUiState.password)) {
                            D5.h_2 codeFormat = CodeDao.numeric;
                            // Both formats test D5.j_2.S0 applied to email. SignInErrorHandler,
                            // though, receives loginUiState as read before any rewrite, so it sees
                            // email exactly as stored.
                            String identifier = D5.j_2.S0(email).toString();
                            if (!CodeDao.numeric.a(identifier) && !CodeDao.alpha.a(identifier)) {
                                while (true) {
                                    Object value = stateFlow.getValue();
                                    if (stateFlow.i(value, LoginUiState.copy$default((LoginUiState) value, null, null, false, LoginError.INVALID_IDENTIFIER, false, null, 55))) {
                                        break;
                                    }
                                }
                            } else {
                                while (true) {
                                    Object value = stateFlow.getValue();
                                    if (stateFlow.i(value, LoginUiState.copy$default((LoginUiState) value, null, null, true, null, false, null, 51))) {
                                        break;
                                    }
                                }
                                z_2.t(ViewModelKt.getViewModelScope(loginViewModel), null, null, new SignInErrorHandler(loginViewModel, loginUiState, null), 3);
                            }
                        } else {
                            while (true) {
                                Object value = stateFlow.getValue();
                                if (stateFlow.i(value, LoginUiState.copy$default((LoginUiState) value, null, null, false, LoginError.EMPTY_FIELDS, false, null, 55))) {
                                    break;
                                }
                            }
                        }
                    }
                    return coroutineUnit;
                }
            case 1:
                {
                    // Submits the checklist report once: it needs reporting set in the state and
                    // completed still false on the view model.
                    ShiftChecklistViewModel shiftChecklistViewModel = (ShiftChecklistViewModel) target;
                    ChecklistUiState checklistUiState = (ChecklistUiState) shiftChecklistViewModel.uiState.getValue();
                    if (checklistUiState.reporting && !shiftChecklistViewModel.completed) {
                        // Setting the flag before creating ChecklistNonConformingHandler makes
                        // later calls skip this block. The same flag gates case 2, so once either
                        // case has run, the other no longer does.
                        shiftChecklistViewModel.completed = true;
                        List items = checklistUiState.items;
                        // pairWithAnswers combines the stored answers with the items of the state
                        // just read; the result goes to the handler together with that state.
                        ArrayList pairWithAnswers = shiftChecklistViewModel.pairWithAnswers(shiftChecklistViewModel.answers, items);
                        z_2.t(ViewModelKt.getViewModelScope(shiftChecklistViewModel), null, null, new ChecklistNonConformingHandler(shiftChecklistViewModel, checklistUiState, pairWithAnswers, null), 3);
                    }
                    return coroutineUnit;
                }
            case 2:
                {
                    // Starts ChecklistReset only when neither the view-model completed flag nor
                    // the state's completed field is set. It sets the view-model flag first, so
                    // the reset is started once.
                    ShiftChecklistViewModel shiftChecklistViewModel = (ShiftChecklistViewModel) target;
                    if (!shiftChecklistViewModel.completed && !((ChecklistUiState) shiftChecklistViewModel.uiState.getValue()).completed) {
                        shiftChecklistViewModel.completed = true;
                        z_2.t(ViewModelKt.getViewModelScope(shiftChecklistViewModel), null, null, new ChecklistReset(shiftChecklistViewModel, null), 3);
                    }
                    return coroutineUnit;
                }
            case 3:
                {
                    // No guard: each call passes a new RetryCoroutine to z_2.t with the view-model
                    // scope, so repeated taps create one per tap.
                    RetryHost retryHost = (RetryHost) target;
                    z_2.t(ViewModelKt.getViewModelScope(retryHost), null, null, new RetryCoroutine(retryHost, null), 3);
                    return coroutineUnit;
                }
            case 4:
                ((EquipmentSelectViewModel) target).startLoading();
                return coroutineUnit;
            case 5:
                {
                    // Pairs the selected equipment unless pairing is already set, no equipment is
                    // selected, or the selected one is marked pairedByOtherDevice; in each of
                    // those cases nothing changes.
                    EquipmentSelectViewModel equipmentSelectViewModel = (EquipmentSelectViewModel) target;
                    g0_2 stateFlow = equipmentSelectViewModel.uiState;
                    EquipmentSelectUiState equipmentSelectUiState = (EquipmentSelectUiState) stateFlow.getValue();
                    if (!equipmentSelectUiState.pairing) {
                        Equipment selectedEquipment = equipmentSelectUiState.selectedEquipment();
                        if (selectedEquipment != null && !selectedEquipment.pairedByOtherDevice) {
                            while (true) {
                                Object value = stateFlow.getValue();
                                // The sixth copy argument is set to true before
                                // EquipmentPairCoroutine is created with the equipment chosen
                                // above.
                                if (stateFlow.i(value, EquipmentSelectUiState.copy$default((EquipmentSelectUiState) value, false, null, null, null, null, true, false, null, 191))) {
                                    break;
                                }
                            }
                            z_2.t(ViewModelKt.getViewModelScope(equipmentSelectViewModel), null, null, new EquipmentPairCoroutine(equipmentSelectViewModel, selectedEquipment, null), 3);
                        }
                    }
                    return coroutineUnit;
                }
            case 6:
                ((RefreshHost) target).refresh();
                return coroutineUnit;
            case 7:
                {
                    // Asks for older messages only when the state says more exist and no older
                    // page is loading, so a call during a load creates no second
                    // MessagingToastCoroutine.
                    MessagingViewModel messagingViewModel = (MessagingViewModel) target;
                    MessagingUiState messagingUiState = (MessagingUiState) messagingViewModel.mutableState.getValue();
                    if (messagingUiState.hasMore && !messagingUiState.isLoadingOlder) {
                        z_2.t(ViewModelKt.getViewModelScope(messagingViewModel), null, null, new MessagingToastCoroutine(messagingViewModel, null), 3);
                    }
                    return coroutineUnit;
                }
            case 8:
                {
                    // Advances a truck cycle; nothing happens while statusLocked is set or for any
                    // cycle type other than TruckCycle. Three paths follow, in order of priority.
                    // A shift handover moves the stage to EnRouteToLoad. An active apont
                    // republishes the current stage's event. Otherwise the CycleStageSpec for the
                    // stage decides between closing the cycle with an undo window and calling
                    // handleLoadResult.
                    OperatorHomeViewModel operatorHomeViewModel = (OperatorHomeViewModel) target;
                    g0_2 stateFlow = operatorHomeViewModel.uiState;
                    OperatorHomeUiState operatorHomeUiState = (OperatorHomeUiState) stateFlow.getValue();
                    if (!operatorHomeUiState.statusLocked) {
                        if (operatorHomeUiState.cycleType == CycleType.TruckCycle) {
                            CycleState enRouteToLoad = CycleState.EnRouteToLoad;
                            if (operatorHomeUiState.shiftHandover) {
                                // Handover path: the copy passes enRouteToLoad in the stage
                                // position that undoCycle also uses. Then the catalog code for
                                // EnRouteToLoad is published with no loader claim, and the timer
                                // is restarted.
                                while (true) {
                                    Object value = stateFlow.getValue();
                                    if (stateFlow.i(value, OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, false, false, null, null, null, false, null,
                                            null, null, null, null, false, null, null, null, null, null, 0, false, null,
                                            false, null, null, null, 0, 0, false, null, enRouteToLoad, null, null, 0, 0, false, null,
                                            null, null, null, null, 0L, 0, null, null, null, null, null, null, null, null,
                                            false, false, null, -1, -61441, 31))) {
                                        break;
                                    }
                                }
                                operatorHomeViewModel.markUpdated();
                                operatorHomeViewModel.showMessage(2131820990, i5.k_2.V0(new ActionButton[0]), null);
                                operatorHomeViewModel.publishEvent(((CycleStageSpec) y_2.o0(enRouteToLoad, (Map) TruckStateCatalog.stateConfigs)).codeValue, null);
                                operatorHomeViewModel.restartTimer();
                            } else if (operatorHomeUiState.activeApont != null) {
                                // The flag is set before the state rewrite, and restartTimer still
                                // runs at the end of this path, as in the others.
                                operatorHomeViewModel.timerRestartPending = true;
                                while (true) {
                                    Object value = stateFlow.getValue();
                                    if (stateFlow.i(value, OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, false, false, null, null, null, false, null,
                                            null, null, null, null, false, null, null, null, null, null, 0, false, null,
                                            false, null, null, null, 0, 0, false, null, null, null, null, 0, 0, false, null,
                                            null, null, null, null, 0L, 0, null, null, null, null, null, null, null, null,
                                            false, false, null, -1, -32769, 31))) {
                                        break;
                                    }
                                }
                                operatorHomeViewModel.markUpdated();
                                // The state is read back after the rewrite, so the event code and
                                // loader claim come from the updated state, not from the one read
                                // at the top.
                                OperatorHomeUiState updatedState = (OperatorHomeUiState) stateFlow.getValue();
                                CycleQueueKind cycleQueueKind = updatedState.cycleQueueKind;
                                CycleState stage = updatedState.stage;
                                String eventCode;
                                // With a queue kind, the code comes from it: toDumpCode when the
                                // stage is EnRouteToDump and toLoadCode for every other stage.
                                // Without one, it is the catalog code for the stage.
                                if (cycleQueueKind != null) {
                                    eventCode = stage == CycleState.EnRouteToDump ? cycleQueueKind.toDumpCode : cycleQueueKind.toLoadCode;
                                } else {
                                    eventCode = ((CycleStageSpec) y_2.o0(stage, (Map) TruckStateCatalog.stateConfigs)).codeValue;
                                }
                                LoaderClaim loaderClaim = updatedState.loaderClaim;
                                // The loader claim is sent only when the stage is Loading and a
                                // claim exists; for example, stage EnRouteToDump with a claim
                                // still publishes null.
                                operatorHomeViewModel.publishEvent(eventCode, loaderClaim == null || stage != CycleState.Loading ? null : loaderClaim);
                                operatorHomeViewModel.showMessage(2131820980, i5.k_2.V0(new ActionButton[0]), null);
                                operatorHomeViewModel.restartTimer();
                            } else {
                                Object stateConfigs = TruckStateCatalog.stateConfigs;
                                // The CycleStageSpec that y_2.o0 returns when given the stage and
                                // stateConfigs picks the path: completesCycle true closes the
                                // cycle below, and false goes to handleLoadResult(null).
                                if (((CycleStageSpec) y_2.o0(operatorHomeUiState.stage, (Map) stateConfigs)).completesCycle) {
                                    operatorHomeViewModel.startCycleSync();
                                    // The state is read after startCycleSync, and finishedCycleNum
                                    // keeps the number from before the increment below; it becomes
                                    // the toast text. Example: cycleNum 7 shows "7" in the toast
                                    // while the new state holds 8.
                                    OperatorHomeUiState currentState = (OperatorHomeUiState) stateFlow.getValue();
                                    int finishedCycleNum = currentState.cycleNum;
                                    Instant currentInstant = operatorHomeViewModel.currentInstant();
                                    ActiveApont activeApont = currentState.activeApont;
                                    CurrentCodeState currentCodeState = currentState.currentCode;
                                    int cycleNum = currentState.cycleNum;
                                    CycleState stage = currentState.stage;
                                    CycleQueueKind cycleQueueKind = currentState.cycleQueueKind;
                                    long codeStartMillis = currentState.codeStartMillis;
                                    LoaderClaim loaderClaim = currentState.loaderClaim;
                                    // These seven values are exactly what undoCycle copies back,
                                    // so anything not captured here is not restored by an undo.
                                    CycleSnapshot cycleSnapshot = new CycleSnapshot(cycleNum, stage, cycleQueueKind, activeApont, currentCodeState, codeStartMillis, loaderClaim);
                                    while (true) {
                                        Object value = stateFlow.getValue();
                                        OperatorHomeUiState state = (OperatorHomeUiState) value;
                                        // cycleNum + 1 is computed from the state read in the same
                                        // loop pass, and the stage argument becomes enRouteToLoad.
                                        if (stateFlow.i(value, OperatorHomeUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null,
                                                null, null, null, null, null, false, false, null, null, null, false, null,
                                                null, null, null, null, false, null, null, null, null, null, 0, false, null,
                                                false, null, null, null, 0, 0, false, null, enRouteToLoad, null, null, state.cycleNum + 1, 0,
                                                false, null, null, null, null, null, 0L, 0, null, null, null, null, null,
                                                null, null, null, false, false, null, -16777217, -122881, 31))) {
                                            break;
                                        }
                                    }
                                    operatorHomeViewModel.markUpdated();
                                    String cycleLabel = String.valueOf(finishedCycleNum);
                                    List messageArgs = L2.a_2.O(new TextRef(cycleLabel));
                                    // The toast action is a new dispatcher with id 22 on this view
                                    // model, so tapping it runs undoCycle. The message id returned
                                    // by showMessage is kept in the PendingCycle.
                                    ShiftActionDispatcher undoAction = new ShiftActionDispatcher(0, operatorHomeViewModel, OperatorHomeViewModel.class, "undoCycle", "undoCycle()V", 0, 22);
                                    long messageId = operatorHomeViewModel.showMessage(2131820979, messageArgs, new ToastAction(undoAction));
                                    String nextCode = ((CycleStageSpec) y_2.o0(enRouteToLoad, (Map) TruckStateCatalog.stateConfigs)).codeValue;
                                    // The deadline is five seconds after the current wall-clock
                                    // time, while currentInstant comes from the view model.
                                    // CycleMarkerLauncher gets both, along with the next stage's
                                    // code and the signal object.
                                    long deadline = System.currentTimeMillis() + 5000L;
                                    G5.n_2 completableSignal = new G5.n_2(true);
                                    // A root CompletableDeferred: the marker writer completes it with the rows it enqueued.
                                    completableSignal.Q(null);
                                    CycleMarkerLauncher cycleMarkerLauncher = new CycleMarkerLauncher(operatorHomeViewModel, currentInstant, deadline, nextCode, completableSignal);
                                    z_2.t(operatorHomeViewModel.appScope, null, null, cycleMarkerLauncher, 3);
                                    PendingHolder pendingHolder = operatorHomeViewModel.pendingRequest;
                                    // pendingRequest is filled only after CycleMarkerLauncher has
                                    // been passed to appScope. It holds the same signal object,
                                    // the snapshot and the message id, and undoCycle empties it.
                                    pendingHolder.value = new PendingCycle(completableSignal, cycleSnapshot, messageId);
                                    // Any earlier sync job is cancelled before the
                                    // DelayedRetryCoroutine job replaces it, so syncJob holds one
                                    // job from this path; undoCycle cancels that job.
                                    Job syncJob = operatorHomeViewModel.syncJob;
                                    if (syncJob != null) {
                                        syncJob.cancel((CancellationException) null);
                                    }
                                    operatorHomeViewModel.syncJob = z_2.t(ViewModelKt.getViewModelScope(operatorHomeViewModel), null, null, new DelayedRetryCoroutine(operatorHomeViewModel), 3);
                                    operatorHomeViewModel.restartTimer();
                                } else {
                                    // A stage that does not complete a cycle is passed to
                                    // handleLoadResult with null, and the timer is restarted as in
                                    // the other paths.
                                    operatorHomeViewModel.handleLoadResult(null);
                                    operatorHomeViewModel.restartTimer();
                                }
                            }
                        }
                    }
                    return coroutineUnit;
                }
            case 9:
                ((OperatorHomeViewModel) target).setOperationFilter(OperationType.Operation);
                return coroutineUnit;
            case 10:
                ((OperatorHomeViewModel) target).setOperationFilter(OperationType.OperationalStop);
                return coroutineUnit;
            case 11:
                ((OperatorHomeViewModel) target).setOperationFilter(OperationType.Maintenance);
                return coroutineUnit;
            case 12:
                {
                    // Changes the state only when FleetUiSupport.assignedRoutes returns more than
                    // one route; with zero or one route nothing happens.
                    OperatorHomeViewModel operatorHomeViewModel = (OperatorHomeViewModel) target;
                    g0_2 stateFlow = operatorHomeViewModel.uiState;
                    ArrayList assignedRoutes = FleetUiSupport.assignedRoutes((OperatorHomeUiState) stateFlow.getValue());
                    if (assignedRoutes.size() > 1) {
                        while (true) {
                            Object value = stateFlow.getValue();
                            if (stateFlow.i(value, OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, true, false, null, null, null, false, null, null, null, null,
                                    null, false, null, null, null, null, null, 0, false, null, false, null, null, null, 0,
                                    0, false, null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0,
                                    null, null, null, null, null, null, null, null, false, false, null, -65537, -1, 31))) {
                                break;
                            }
                        }
                    }
                    return coroutineUnit;
                }
            case 13:
                {
                    // Uses the same masks as case 12 but passes false where case 12 passes true,
                    // and has no route count check.
                    g0_2 stateFlow = ((OperatorHomeViewModel) target).uiState;
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.i(value, OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, false, false, null, null, null, false, null, null, null, null, null,
                            false, null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false,
                            null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null,
                            null, null, null, null, null, false, false, null, -65537, -1, 31)));
                    return coroutineUnit;
                }
            case 14:
                {
                    OperatorHomeViewModel operatorHomeViewModel = (OperatorHomeViewModel) target;
                    g0_2 stateFlow = operatorHomeViewModel.uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        if (stateFlow.i(value, OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, false, null, null, null, false, null, null, null, null, null,
                                false, null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false,
                                null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null,
                                null, null, null, null, null, false, false, null, -8388609, -1, 31))) {
                            break;
                        }
                    }
                    operatorHomeViewModel.startPolling();
                    return coroutineUnit;
                }
            case 15:
                {
                    // Clears the selected group through withSelectedGroup(codePicker, null) when a
                    // code picker exists; when codePicker is null, the copy passes null for it.
                    g0_2 stateFlow = ((OperatorHomeViewModel) target).uiState;
                    Object value;
                    OperatorHomeUiState state;
                    CodePickerState codePickerState;
                    do {
                        value = stateFlow.getValue();
                        state = (OperatorHomeUiState) value;
                        codePickerState = state.codePicker;
                    } while (!stateFlow.i(value, OperatorHomeUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, false, false, null, null, null, false, null, null, null, null, null, false,
                            null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false, null,
                            null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null, null,
                            null, codePickerState != null ? CodePickerState.withSelectedGroup(codePickerState, null) : null, null, null, false, false, null, -1,
                            Integer.MAX_VALUE, 31)));
                    return coroutineUnit;
                }
            case 16:
                {
                    // Same state rewrite as the one in case 17, followed by startPolling and a
                    // catalog sync on catalogSyncCoordinator.
                    OperatorHomeViewModel operatorHomeViewModel = (OperatorHomeViewModel) target;
                    g0_2 stateFlow = operatorHomeViewModel.uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        if (stateFlow.i(value, OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, false, null, null, null, false, null, null, null, null, null,
                                false, null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false,
                                null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null,
                                null, null, null, null, null, false, false, null, -1, Integer.MAX_VALUE, 31))) {
                            break;
                        }
                    }
                    operatorHomeViewModel.startPolling();
                    CatalogSync.startSync(operatorHomeViewModel.catalogSyncCoordinator);
                    return coroutineUnit;
                }
            case 17:
                {
                    OperatorHomeViewModel operatorHomeViewModel = (OperatorHomeViewModel) target;
                    g0_2 stateFlow = operatorHomeViewModel.uiState;
                    CodePickerState codePickerState = ((OperatorHomeUiState) stateFlow.getValue()).codePicker;
                    // Fail-safe path: acts only when a code picker exists, its codes list is empty
                    // and catalogEmpty is set; any other state returns with no change.
                    if (codePickerState != null && codePickerState.codes.isEmpty() && codePickerState.catalogEmpty) {
                        Log.w("OperatorHome", "fail-safe shift exit: catalog never synced, ending the shift under shiftEnded");
                        while (true) {
                            Object value = stateFlow.getValue();
                            if (stateFlow.i(value, OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, false, false, null, null, null, false, null, null, null, null,
                                    null, false, null, null, null, null, null, 0, false, null, false, null, null, null, 0,
                                    0, false, null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0,
                                    null, null, null, null, null, null, null, null, false, false, null, -1,
                                    Integer.MAX_VALUE, 31))) {
                                break;
                            }
                        }
                        // Polling and a catalog sync are restarted, as in case 16, before the
                        // shift end is attempted.
                        operatorHomeViewModel.startPolling();
                        CatalogSync.startSync(operatorHomeViewModel.catalogSyncCoordinator);
                        ShiftEndAct shiftEndedKey = ShiftEndAct.INSTANCE;
                        ResourceRef label = new ResourceRef(2131820872);
                        // An open fueling holds the shift end (its conclude form asks first); if
                        // none holds it, the shift is ended directly through submitCode with
                        // "shiftEnded".
                        if (!operatorHomeViewModel.fuelController.interceptAct(shiftEndedKey, label)) {
                            operatorHomeViewModel.submitCode("shiftEnded", true);
                        }
                    }
                    return coroutineUnit;
                }
            case 18:
                {
                    OperatorHomeViewModel operatorHomeViewModel = (OperatorHomeViewModel) target;
                    g0_2 stateFlow = operatorHomeViewModel.uiState;
                    HourMeterState hourMeterState = ((OperatorHomeUiState) stateFlow.getValue()).hourMeter;
                    // Confirms the hour-meter reading. It needs an hour meter state with
                    // confirmEnabled, and an input that, after D5.j_2.S0, NumberParser.parseDouble
                    // turns into a non-null number; otherwise nothing changes.
                    if (hourMeterState != null && hourMeterState.confirmEnabled) {
                        Double parseDouble = NumberParser.parseDouble(D5.j_2.S0(hourMeterState.input).toString());
                        if (parseDouble != null) {
                            double doubleValue = parseDouble;
                            String format = NumberParser.format(doubleValue);
                            // The published event is the scanned code when one is set, else
                            // "shiftEnded". The shift_ended analytics event is sent whenever the
                            // resulting code equals "shiftEnded", whether it came from the
                            // fallback or from the scan.
                            String eventCode = operatorHomeViewModel.scannedCode;
                            if (eventCode == null) {
                                eventCode = "shiftEnded";
                            }
                            if (eventCode.equals("shiftEnded")) {
                                operatorHomeViewModel.analytics.trackEvent("shift_ended");
                            }
                            Instant currentInstant = operatorHomeViewModel.currentInstant();
                            OperatorShiftSession operatorShiftSession = operatorHomeViewModel.operatorShiftSession;
                            Active currentShift = operatorShiftSession.getCurrentShift();
                            String operatorId = currentShift != null ? currentShift.operatorId : null;
                            // The Job from startCycleSync is passed into HorimeterRecorder
                            // together with the parsed value, the time and the operator id read
                            // before publishEvent.
                            Job cycleSync = operatorHomeViewModel.startCycleSync();
                            z_2.t(ViewModelKt.getViewModelScope(operatorHomeViewModel), null, null, new HorimeterRecorder(cycleSync, operatorHomeViewModel, doubleValue, currentInstant, operatorId), 3);
                            operatorHomeViewModel.publishEvent(eventCode, null);
                            // The current shift is read again after publishEvent rather than
                            // reusing operatorId, and that id goes to SubmitKeyCoroutine.
                            Active shiftAfterEvent = operatorShiftSession.getCurrentShift();
                            String submitOperatorId = shiftAfterEvent != null ? shiftAfterEvent.operatorId : null;
                            z_2.t(ViewModelKt.getViewModelScope(operatorHomeViewModel), null, null, new SubmitKeyCoroutine(operatorHomeViewModel, submitOperatorId), 3);
                            // The message shows the text from NumberParser.format, not the raw
                            // input.
                            operatorHomeViewModel.showMessage(2131820983, i5.k_2.V0(new ActionButton[]{new TextRef(format)}), null);
                            // Both operator ids are read before clearShift. scannedCode is then
                            // reset, so the next confirmation falls back to "shiftEnded" unless a
                            // new code is scanned.
                            operatorShiftSession.clearShift();
                            operatorHomeViewModel.scannedCode = null;
                            while (true) {
                                Object value = stateFlow.getValue();
                                if (stateFlow.i(value, OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, false, false, null, null, null, false, null, null,
                                        null, null, null, false, null, null, null, null, null, 0, false, null, false, null,
                                        null, null, 0, 0, false, null, null, null, null, 0, 0, false, null, null, null,
                                        null, null, 0L, 0, null, null, null, null, null, null, null, null, true, false,
                                        null, -1, -1, 26))) {
                                    break;
                                }
                            }
                        }
                    }
                    return coroutineUnit;
                }
            case 19:
                {
                    OperatorHomeViewModel operatorHomeViewModel = (OperatorHomeViewModel) target;
                    // Discards the scanned code first, so a later hour-meter confirmation in case
                    // 18 falls back to "shiftEnded"; then the state is rewritten.
                    operatorHomeViewModel.scannedCode = null;
                    g0_2 stateFlow;
                    Object value;
                    do {
                        stateFlow = operatorHomeViewModel.uiState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.i(value, OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, false, false, null, null, null, false, null, null, null, null, null,
                            false, null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false,
                            null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null,
                            null, null, null, null, null, false, false, null, -1, -1, 30)));
                    return coroutineUnit;
                }
            case 20:
                ((OperatorHomeViewModel) target).showMessage(2131820865, i5.k_2.V0(new ActionButton[0]), null);
                return coroutineUnit;
            case 21:
                {
                    // Identical to case 3.
                    RetryHost retryHost = (RetryHost) target;
                    z_2.t(ViewModelKt.getViewModelScope(retryHost), null, null, new RetryCoroutine(retryHost, null), 3);
                    return coroutineUnit;
                }
            case 22:
                return undoCycle();
            case 23:
                {
                    PairingViewModel pairingViewModel = (PairingViewModel) target;
                    g0_2 stateFlow = pairingViewModel.stateFlow;
                    // declarationState is read once, and when canSubmit is false nothing changes.
                    // LoginStateCoroutine gets this value from before the rewrite, while the state
                    // itself is copied with the second UnpairDialogState argument set to true.
                    UnpairDialogState declarationState = ((OperatorLoginUiState) stateFlow.getValue()).unpair;
                    if (declarationState.canSubmit()) {
                        while (true) {
                            Object value = stateFlow.getValue();
                            OperatorLoginUiState operatorLoginUiState = (OperatorLoginUiState) value;
                            if (stateFlow.i(value, OperatorLoginUiState.copy$default(operatorLoginUiState, null, null, null, null, false, false, null, false, false, UnpairDialogState.copy$default(operatorLoginUiState.unpair, null, true, null, 7), null, null, 3583))) {
                                break;
                            }
                        }
                        // The job is kept in syncJob so resetState, run by case 24, can cancel it.
                        pairingViewModel.syncJob = z_2.t(ViewModelKt.getViewModelScope(pairingViewModel), null, null, new LoginStateCoroutine(pairingViewModel, declarationState), 3);
                    }
                    return coroutineUnit;
                }
            case 24:
                return resetState();
            case 25:
                ((PairingViewModel) target).showError("out_of_cycle_notice_acknowledged");
                return coroutineUnit;
            case 26:
                ((PairingViewModel) target).showError("out_of_cycle_notice_declined");
                return coroutineUnit;
            case 27:
                return trimSearchText();
            case 28:
                return submitIfValid();
            default:
                {
                    // Runs for every id outside 0 to 28: stores a new MaintenanceDialogState(30,
                    // true) in the state, then creates ResultUpdateCoroutine.
                    PairingViewModel pairingViewModel = (PairingViewModel) target;
                    g0_2 stateFlow = pairingViewModel.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        if (stateFlow.i(value, OperatorLoginUiState.copy$default((OperatorLoginUiState) value, null, null, null, null, false, false, null, false, false, null, new MaintenanceDialogState(30, true), null, 3071))) {
                            break;
                        }
                    }
                    z_2.t(ViewModelKt.getViewModelScope(pairingViewModel), null, null, new ResultUpdateCoroutine(pairingViewModel), 3);
                    return coroutineUnit;
                }
        }
    }
}
