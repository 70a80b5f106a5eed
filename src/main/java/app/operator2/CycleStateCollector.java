/*
 * Receives values from several flows and applies each one to the uiState of OperatorHomeViewModel;
 * variant decides how the incoming value is read. Variants 0 to 4 rebuild OperatorHomeUiState
 * through copy$default inside a compareAndSet retry loop, so a copy built from a stale value is
 * retried rather than written. Variant 0 also calls markUpdated afterward. Any other variant
 * treats the value as a tick and may start a sync through the view model's syncer, which can
 * suspend.
 */
package app.operator2;

import app.operator2.apont.ApontInfo;
import app.operator2.model.DistanceText;
import app.operator2.model.PitSummary;
import app.operator2.model.ShiftTarget;
import app.operator2.pit.PitInfo;
import app.operator2.status.ApontRef;
import app.operator2.status.StatusColor;
import app.ui2.FleetUiSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CycleStateCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 ApontInfo, 1 LoaderSlice, 2 GeoDistanceSlice, 3
     * ApontStatusUpdate, 4 OutboxSlice, anything else a numeric tick. An emitted value of another
     * type throws ClassCastException at the cast.
     */
    public final int variant;
    public final OperatorHomeViewModel viewModel;

    public CycleStateCollector(OperatorHomeViewModel operatorHomeViewModel, int variant) {
        this.variant = variant;
        this.viewModel = operatorHomeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    ApontInfo apontInfo = (ApontInfo) obj;
                    OperatorHomeViewModel viewModel = this.viewModel;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object expected;
                    OperatorHomeUiState updated;
                    // Reads the current state, builds a copy carrying apontInfo, and retries when
                    // compareAndSet finds the value changed in the meantime. The copy is rebuilt
                    // from the fresh value on each pass.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        updated = OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, false, false, null, null, null, false, null, null, null, null,
                                null, false, null, null, null, null, null, 0, false, null, false, null, null, null, 0,
                                0, false, null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0,
                                null, null, null, null, null, null, null, apontInfo, false, false, null, -1, -1, 29);
                    } while (!uiState.compareAndSet(expected, updated));
                    // markUpdated runs once, and only after the new state has been published.
                    viewModel.markUpdated();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LoaderSlice slice = (LoaderSlice) obj;
                    MutableStateFlow uiState = this.viewModel.uiState;
                    Object expected;
                    OperatorHomeUiState current;
                    boolean active;
                    String label;
                    PitInfo pitInfo;
                    StatusColor statusColor;
                    int primaryCount;
                    // The state is re-read on every pass, so a retry picks up the latest
                    // panelLabel for the fallback below.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        current = (OperatorHomeUiState) value;
                        active = slice.active;
                        label = slice.label;
                        // A null slice label falls back to current.panelLabel. So when the slice
                        // has no label, the value written is the label already in the state.
                        if (label == null) {
                            label = current.panelLabel;
                        }
                        pitInfo = slice.pitInfo;
                        statusColor = slice.statusColor;
                        primaryCount = slice.primaryCount;
                    } while (!uiState.compareAndSet(expected,
                            OperatorHomeUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, false, false, null, null, null, false, null, null, null, null, null, false,
                            null, null, null, null, null, 0, false, label, active, pitInfo, slice.detail, statusColor, primaryCount,
                            slice.secondaryCount, slice.highlighted, null, null, null,
                            null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null, null, null, null,
                            null, null, false, false, null, -1, -2041, 31)));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    GeoDistanceSlice slice = (GeoDistanceSlice) obj;
                    MutableStateFlow uiState = this.viewModel.uiState;
                    Object expected;
                    OperatorHomeUiState current;
                    PitSummary currentPit;
                    DistanceText distanceText;
                    // Copies currentArea, currentAreaId, currentPit and liveDistanceText from the
                    // slice into a copy of the fresh state on each attempt.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        current = (OperatorHomeUiState) value;
                        currentPit = slice.currentPit;
                        distanceText = slice.liveDistanceText;
                    } while (!uiState.compareAndSet(expected,
                            OperatorHomeUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, false, false, null, null, null, false, null, null, null, null, null, false,
                            slice.currentArea, slice.currentAreaId, currentPit, distanceText, null, 0, false, null, false, null, null, null, 0, 0,
                            false, null, null,
                            null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null, null, null,
                            null, null, null, false, false, null, 268435455, -1, 31)));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ApontStatusUpdate status = (ApontStatusUpdate) obj;
                    MutableStateFlow uiState = this.viewModel.uiState;
                    Object expected;
                    OperatorHomeUiState current;
                    ApontRef apontRef;
                    String areaName;
                    // Chooses the area name per attempt from the fresh state, alongside the
                    // status's apontRef and connected flag.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        current = (OperatorHomeUiState) value;
                        apontRef = status.apontRef;
                        // Only a non-null reference that differs from the state's current one is
                        // matched against the shift target. Otherwise, or when there is no target
                        // or the ids differ, the plain areaName is used.
                        if (apontRef != null && !apontRef.equals(current.apontRef)) {
                            ShiftTarget target = FleetUiSupport.shiftTarget(current);
                            if (target != null) {
                                // Compare by subarea when the reference has one, otherwise by area.
                                String refId = apontRef.subareaId;
                                String targetId;
                                if (refId != null) {
                                    targetId = target.subareaId;
                                } else {
                                    refId = apontRef.areaId;
                                    targetId = target.areaId;
                                }
                                // Example: a reference with subareaId S2 and a target whose
                                // subareaId is S2 selects targetAreaName. If the reference has no
                                // subarea but its areaId A1 matches the target's areaId A1, the
                                // same happens. Intrinsics.areEqual also treats two null ids as a
                                // match.
                                if (Intrinsics.areEqual(targetId, refId)) {
                                    areaName = current.targetAreaName;
                                    // continue in a do-while jumps straight to the compareAndSet
                                    // condition. The write still happens with targetAreaName, and
                                    // the areaName assignment below is skipped.
                                    continue;
                                }
                            }
                        }
                        areaName = current.areaName;
                    } while (!uiState.compareAndSet(expected,
                            OperatorHomeUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, areaName, false, status.connected, null, null, apontRef, false, null, null, null, null, null, false, null,
                            null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false, null, null,
                            null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null, null, null,
                            null, null, null, false, false, null, -1212417, -1, 31)));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    OutboxSlice outbox = (OutboxSlice) obj;
                    MutableStateFlow uiState = this.viewModel.uiState;
                    Object value;
                    // Same retry pattern with an empty body. Each attempt reads the value, copies
                    // in the outbox's pending, buffered and failed values, and tries to swap the
                    // result in.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            OperatorHomeUiState.copy$default((OperatorHomeUiState) value, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, false, false, null, null, null, false, null, null, null, null, null,
                            false, null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false,
                            null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, outbox.pending,
                            outbox.buffered, outbox.failed, null, null, null, false, false, null, -1, -1879048193, 31))) {}
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Each tick triggers a sync at most once every 30 seconds.
                    ((Number) obj).longValue();
                    OperatorHomeViewModel viewModel = this.viewModel;
                    // getClass() on timeSource only fails fast if it is null; the time itself
                    // comes from System.currentTimeMillis.
                    viewModel.timeSource.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = currentTimeMillis - viewModel.lastSyncMillis;
                    Object result = Unit.INSTANCE;
                    // Example: with lastSyncMillis at 100000, a tick at 125000 (elapsed 25000)
                    // does nothing, while a tick at 130000 records the time and syncs.
                    // lastSyncMillis is set before sync runs, so a sync that fails or suspends
                    // still holds the next attempt off for 30 seconds.
                    if (elapsed >= 30000L) {
                        viewModel.lastSyncMillis = currentTimeMillis;
                        Object syncResult = viewModel.syncer.sync(continuation);
                        // Only the COROUTINE_SUSPENDED marker is passed up so the caller suspends.
                        // Any other result of sync is dropped and Unit is returned.
                        if (syncResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = syncResult;
                        }
                    }
                    return result;
                }
        }
    }
}
