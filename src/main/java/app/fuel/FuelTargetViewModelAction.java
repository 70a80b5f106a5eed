/*
 * Maps each kind to one no-argument action on the fuel truck view model. Kinds 6 to 23, 26, 27 and
 * any higher kind forward to a single view-model method, while the rest first check the current
 * FuelLayerState and do nothing when it is null. The start actions 0, 3 and 4 need a state that
 * can start, has no open view, is not locked and whose journal is readable. State edits re-read
 * the state flow in a loop until stateFlow.i accepts the new copy. The two save actions, 5 and 25,
 * start a request on appScope, pass it to replaceJob, then launch a handler on uiScope and store
 * it in fuelJob.
 */
package app.fuel;

import fueling.FuelingStartRequest;

import java.time.Instant;
import java.util.UUID;

public final class FuelTargetViewModelAction implements u5.a_2 {
    public final int kind;

    public final FuelTruckViewModel viewModel;

    public FuelTargetViewModelAction(FuelTruckViewModel fuelTruckViewModel, int i6) {
        this.kind = i6;
        this.viewModel = fuelTruckViewModel;
    }

    @Override
    public final Object a() {
        FuelTruckViewModel viewModel = this.viewModel;
        // Every kind returns this same unit value.
        kotlin.Unit unit = h5.E_2.a;
        switch (this.kind) {
            case 0: {
                J5.g0_2 stateFlow = viewModel.state;
                FuelLayerState layerState = (FuelLayerState) stateFlow.getValue();
                // This is the same start guard used by kinds 3 and 4.
                if (layerState != null && layerState.canStart && layerState.open == null && !layerState.locked && !layerState.journalUnreadable) {
                    Object current;
                    FuelLayerState updated;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        FuelLayerState layerState2 = (FuelLayerState) value;
                        if (layerState2 != null) {
                            // The id is generated inside the loop, so each retried pass of the
                            // update carries a fresh UUID.
                            String adjustmentId = UUID.randomUUID().toString();
                            updated = FuelLayerState.copy(layerState2, null, 0, null, null, null,
                                    new FuelAdjustmentState(adjustmentId, null, null, "", false), false, false, false, 959);
                        } else {
                            updated = null;
                        }
                    } while (!stateFlow.i(current, updated));
                }

                return unit;
            }
            case 1: {
                FuelLayerState layerState3 = (FuelLayerState) viewModel.state.getValue();
                if (layerState3 != null) {
                    // The action needs an open view and an unlocked state. pendingAct is set to
                    // null before startSession is called.
                    FuelOpenView fuelOpenView2 = layerState3.open;
                    if (fuelOpenView2 != null && !layerState3.locked) {
                        viewModel.pendingAct = null;
                        viewModel.startSession(layerState3, fuelOpenView2, null);
                    }
                }

                return unit;
            }
            case 2: {
                J5.g0_2 stateFlow2 = viewModel.state;
                FuelLayerState layerState4 = (FuelLayerState) stateFlow2.getValue();
                if (layerState4 != null) {
                    // The open view is read once, outside the loop, so its fuelingId is used on
                    // every retry even if the stored open view changes meanwhile. Unlike kind 1,
                    // no locked check applies here.
                    FuelOpenView fuelOpenView1 = layerState4.open;
                    if (fuelOpenView1 != null) {
                        Object current;
                        FuelLayerState updated;
                        do {
                            Object value;
                            current = value = stateFlow2.getValue();
                            FuelLayerState layerState5 = (FuelLayerState) value;
                            if (layerState5 != null) {
                                String fuelingId = fuelOpenView1.fuelingId;
                                // The cancel confirm is built with false here, whereas kind 24
                                // derives that value from the submission result.
                                updated = FuelLayerState.copy(layerState5, null, 0, null, null,
                                        new FuelCancelConfirm(fuelingId, false), null, false, false, false, 991);
                            } else {
                                updated = null;
                            }
                        } while (!stateFlow2.i(current, updated));
                    }
                }

                return unit;
            }
            case 3: {
                FuelLayerState layerState6 = (FuelLayerState) viewModel.state.getValue();
                if (layerState6 != null && layerState6.canStart && layerState6.open == null && !layerState6.locked && !layerState6.journalUnreadable) {
                    I1.a_2 scope = viewModel.uiScope;
                    // uiScope can still be null here; in that case v5.p_2.j is called with its
                    // name and the method throws instead of launching. Kinds 5 and 25 follow the
                    // same pattern.
                    if (scope == null) {
                        v5.p_2.j("uiScope");
                        throw null;
                    }
                    // Hands a new RefreshStateJob for this view model to G5.z_2.t on uiScope.
                    G5.z_2.t(scope, null, null, new RefreshStateJob(viewModel, null), 3);
                }

                return unit;
            }
            case 4: {
                FuelLayerState layerState7 = (FuelLayerState) viewModel.state.getValue();
                if (layerState7 != null && layerState7.canStart && layerState7.open == null && !layerState7.locked && !layerState7.journalUnreadable) {
                    Instant instant = viewModel.now();
                    // The request names "compartment" and uses the view model's now(), whereas
                    // kind 1 of FuelTargetActions sends "equipment".
                    viewModel.startFueling(new FuelingStartRequest("compartment", instant, null, false, null, 60), null);
                }
                return unit;
            }
            case 5: {
                FuelLayerState layerState8 = (FuelLayerState) viewModel.state.getValue();
                if (layerState8 != null) {
                    FuelAdjustmentState adjustmentState2 = layerState8.adjustment;
                    // Saving needs an adjustment with canConfirm set on an unlocked state, a
                    // parsed amount, and both type and direction present. Any missing piece makes
                    // the action a no-op.
                    if (adjustmentState2 != null && !layerState8.locked && adjustmentState2.canConfirm) {
                        FuelFormat format = FuelFormat.INSTANCE;
                        // A null result from parseFuelValue ends the action without saving.
                        Double amount = FuelFormat.parseFuelValue(adjustmentState2.input);
                        if (amount != null) {
                            double doubleValue2 = amount;
                            String type = adjustmentState2.type;
                            if (type != null) {
                                String direction = adjustmentState2.direction;
                                if (direction != null) {
                                    FuelAdjustmentSave save = new FuelAdjustmentSave(viewModel, adjustmentState2, type, direction, doubleValue2, null);
                                    // The save request is started on appScope and given to
                                    // replaceJob before the uiScope handler is launched. The
                                    // handler receives that same request object, and fuelJob then
                                    // holds the handler.
                                    G5.C_2 request = G5.z_2.d(viewModel.appScope, null, save, 3);
                                    viewModel.replaceJob(request);
                                    I1.a_2 scope2 = viewModel.uiScope;
                                    if (scope2 == null) {
                                        v5.p_2.j("uiScope");
                                        throw null;
                                    }
                                    viewModel.fuelJob = G5.z_2.t(scope2, null, null,
                                            new FuelAdjustmentHandler(viewModel, type, doubleValue2, request, null), 3);
                                }
                            }
                        }
                    }
                }

                return unit;
            }
            case 6:
                // Kinds 6 and 7 do the same thing.
                viewModel.clearInput();
                return unit;
            case 7:
                viewModel.clearInput();
                return unit;
            case 8:
                // Kinds 8 to 10 pass fixed unit strings; kinds 11 and 12 pass "in" and "out" as
                // the display name.
                viewModel.setUnit("drain");
                return unit;
            case 9:
                viewModel.setUnit("return_to_station");
                return unit;
            case 10:
                viewModel.setUnit("measurement");
                return unit;
            case 11:
                viewModel.setDisplayName("in");
                return unit;
            case 12:
                viewModel.setDisplayName("out");
                return unit;
            case 13:
                // Kinds 19 to 22 repeat the calls of 13 to 16, and kinds 18 and 23 both clear the
                // pending value.
                viewModel.backspace();
                return unit;
            case 14:
                viewModel.decimal();
                return unit;
            case 15:
                viewModel.enableLimitAlert();
                return unit;
            case 16:
                viewModel.disableLimitAlert();
                return unit;
            case 17:
                viewModel.clearAlert();
                return unit;
            case 18:
                viewModel.clearPending();
                return unit;
            case 19:
                viewModel.backspace();
                return unit;
            case 20:
                viewModel.decimal();
                return unit;
            case 21:
                viewModel.enableLimitAlert();
                return unit;
            case 22:
                viewModel.disableLimitAlert();
                return unit;
            case 23:
                viewModel.clearPending();
                return unit;
            case 24: {
                J5.g0_2 stateFlow3 = viewModel.state;
                FuelLayerState layerState9 = (FuelLayerState) stateFlow3.getValue();
                if (layerState9 != null) {
                    // The confirm opens only when a conclude submission exists. A non-null result
                    // on that submission makes the confirm's second value true, for example true
                    // when result is set and false when it is null.
                    FuelTargetSubmission fuelTargetSubmission = layerState9.conclude;
                    if (fuelTargetSubmission != null) {
                        Object current;
                        FuelLayerState updated;
                        do {
                            Object value;
                            current = value = stateFlow3.getValue();
                            FuelLayerState layerState10 = (FuelLayerState) value;
                            if (layerState10 != null) {
                                boolean hasResult = fuelTargetSubmission.result != null;
                                String fuelingId = fuelTargetSubmission.fuelingId;
                                updated = FuelLayerState.copy(layerState10, null, 0, null, null,
                                        new FuelCancelConfirm(fuelingId, hasResult), null, false, false, false, 991);
                            } else {
                                updated = null;
                            }
                        } while (!stateFlow3.i(current, updated));
                    }
                }

                return unit;
            }
            case 25: {
                FuelLayerState layerState11 = (FuelLayerState) viewModel.state.getValue();
                if (layerState11 != null) {
                    FuelCancelConfirm fuelCancelConfirm3 = layerState11.cancelConfirm;
                    if (fuelCancelConfirm3 != null) {
                        FuelOpenView open = layerState11.open;
                        if (open != null && !layerState11.locked) {
                            // The pending act is carried only when the confirm came from an
                            // intercept; otherwise null is passed on.
                            FuelAct pending = fuelCancelConfirm3.fromIntercept ? viewModel.pendingAct : null;
                            FuelTargetSubmission conclude = layerState11.conclude;
                            long timestampMs;
                            // The conclude's recorded time takes precedence; without one, the
                            // current wall-clock time is used. For example, recordedAtMs = 1000
                            // yields 1000 even if the action runs later.
                            if (conclude != null) {
                                timestampMs = conclude.recordedAtMs;
                            } else {
                                timestampMs = System.currentTimeMillis();
                            }
                            // Follows the same order as kind 5: RecordTimedEvent starts on
                            // appScope, then replaceJob runs, then FuelingCancelHandler starts on
                            // uiScope with the same open view, act, timestamp and request.
                            RecordTimedEvent record = new RecordTimedEvent(viewModel, open, timestampMs, pending, null);
                            G5.C_2 request3 = G5.z_2.d(viewModel.appScope, null, record, 3);
                            viewModel.replaceJob(request3);
                            I1.a_2 scope3 = viewModel.uiScope;
                            if (scope3 == null) {
                                v5.p_2.j("uiScope");
                                throw null;
                            }
                            viewModel.fuelJob = G5.z_2.t(scope3, null, null,
                                    new FuelingCancelHandler(viewModel, open, pending, timestampMs, request3, null), 3);
                        }
                    }
                }

                return unit;
            }
            case 26:
                // Kind 26 repeats kind 17, and kind 27 and every unlisted kind clear the error
                // state.
                viewModel.clearAlert();
                return unit;
            case 27:
                viewModel.clearErrorState();
                return unit;
            default:
                viewModel.clearErrorState();
                return unit;
        }
    }
}
