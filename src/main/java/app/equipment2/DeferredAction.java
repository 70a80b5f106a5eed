/*
 * Runs one deferred call chosen by variant, with subject and target as the two captured objects
 * whose types depend on that variant. Each call to invoke casts them back and returns the Unit
 * singleton, except variant 10, which returns a boxed Integer count. Variant 1 resets the
 * fuel-truck state through a compare-and-set retry loop before it starts fueling and launches a
 * clearing job on the UI scope. The default branch takes every variant not listed, 6 included, and
 * drives the frame reader until it stops. It then closes the session with a different code pair
 * for a normal end, an IOException or any other throwable.
 */
package app.equipment2;

import app.equipment.Equipment;
import app.equipment.Mine;
import app.equipment.OperatorCode;
import app.fuel.ClearRequestJob;
import app.fuel.FuelOpenView;
import app.fuel.FuelTargetOption;
import app.fuel.FuelLayerState;
import app.fuel.FuelOptionItem;
import app.fuel.FuelTruckViewModel;
import app.operator2.LoaderCandidate;
import fueling.FuelingStartRequest;

import checks.NullChecks;

import core.CoroutineUnit;

import coroutines.CoroutineDelays;

import J5.g0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import http2.ConnectionSession;
import http2.FrameReader;

import io.IoUtils;

import java.io.IOException;
import java.time.Instant;

import I1.a_2;

/**
 * A deferred action whose variant picks the call. Variants 0 to 5 forward the subject or its id to
 * target. Variant 6 runs the frame-reading loop. Variant 10 counts the items past the last visible one;
 * 13 and 14 dismiss the unpair dialog and the maintenance menu unless they are busy; 15 and 16 hand the
 * subject to target.
 */
public final class DeferredAction implements u5.a_2 {
    public final int variant;
    public final Object subject;
    public final Object target;

    /**
     * The caller must pair subject and target with the types that invoke casts for this variant. A
     * mismatch surfaces as a ClassCastException only when invoke runs.
     */
    public DeferredAction(Object target, int variant, Object subject) {
        this.variant = variant;
        this.target = target;
        this.subject = subject;
    }

    /**
     * Fixes variant 6, which has no case of its own, so invoke reaches the default branch that
     * reads frames from target and closes subject.
     */
    public DeferredAction(ConnectionSession subject, FrameReader target) {
        this.variant = 6;
        this.subject = subject;
        this.target = target;
    }

    /** The shrunk Function0's invoke (the callers cast it to {@code u5.a_2}). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Unlisted variants such as 7, 8, 9, 11 and 12 also fall into the default branch and cast
        // subject to ConnectionSession.
        switch (this.variant) {
            case 0:
                String id = ((Equipment) this.subject).equipmentId;
                ((Function1) this.target).invoke(id);
                return CoroutineUnit.INSTANCE;
            case 1:
                FuelTargetOption entry = ((FuelOptionItem) this.subject).option;
                FuelTruckViewModel fuelTruckViewModel = (FuelTruckViewModel) this.target;
                // A tap on a fuel option acts only while the view model reports idle. Otherwise
                // nothing changes and Unit is returned.
                if (fuelTruckViewModel.isIdle()) {
                    g0_2 stateCell;
                    Object current;
                    FuelLayerState updated;
                    // This is a retry loop. It reads the cell, builds a copy through
                    // FuelLayerState.copy with mask 1015, and stores it with compareAndSet. If
                    // another writer replaced the value in between, the CAS fails and the copy is
                    // rebuilt from the newer value. A null state is written back as null.
                    do {
                        stateCell = fuelTruckViewModel.state;
                        Object value;
                        current = value = stateCell.getValue();
                        FuelLayerState previous = (FuelLayerState) value;
                        updated = null;
                        if (previous != null) {
                            updated = FuelLayerState.copy(previous, null, 0, null, null, null, null, false, false, false, 1015);
                        }
                    } while (!stateCell.compareAndSet(current, updated));
                    // The fueling request carries the kind "equipment", the current instant, the
                    // option's equipmentId and its tag. The tag is also passed to startFueling as
                    // a separate argument.
                    Instant now = fuelTruckViewModel.now();
                    String key = entry.tag;
                    String entryValue = entry.equipmentId;
                    fuelTruckViewModel.startFueling(new FuelingStartRequest("equipment", now, entryValue, false, key, 40), entry.tag);
                    a_2 scope = fuelTruckViewModel.uiScope;
                    // uiScope is set later than construction. Using it before then goes through
                    // throwUninitialized, and the throw null that follows ends the branch.
                    if (scope == null) {
                        NullChecks.throwUninitialized("uiScope");
                        throw null;
                    }
                    // The clear job is launched only after startFueling has been called, and it
                    // receives the same option entry.
                    CoroutineDelays.launch(scope, null, null, new ClearRequestJob(fuelTruckViewModel, entry, null), 3);
                }
                return CoroutineUnit.INSTANCE;
            case 2:
                String targetId = ((FuelOpenView) this.subject).fuelingId;
                ((FuelTruckViewModel) this.target).cancel(targetId);
                return CoroutineUnit.INSTANCE;
            case 3:
                String id2 = ((Mine) this.subject).id;
                ((Function1) this.target).invoke(id2);
                return CoroutineUnit.INSTANCE;
            case 4:
                ((Function1) this.target).invoke((OperatorCode) this.subject);
                return CoroutineUnit.INSTANCE;
            case 5:
                ((Function1) this.target).invoke((LoaderCandidate) this.subject);
                return CoroutineUnit.INSTANCE;
            case 10: {
                // How many items lie past the last visible one (the "more" button's count); none
                // while nothing is laid out yet.
                java.util.List visible = ((lazystate.ListScrollState) this.target).real.getLayoutInfo().getVisibleItemsInfo();
                // Worked example: with 10 items and a last visible index of 6, the count is 10 - 1
                // - 6 = 3. Math.max keeps the result at 0 when the last index is at or past the
                // end of a list that has shrunk.
                int size = ((java.util.List) this.subject).size();
                if (visible.isEmpty()) {
                    return 0;
                }
                // The visible entries are cast to LazyGridItemInfo, so target must be backed by a
                // grid layout.
                int last = ((androidx.compose.foundation.lazy.grid.LazyGridItemInfo) visible.get(visible.size() - 1)).getIndex();
                return Math.max(0, size - 1 - last);
            }
            case 13:
                // The unpair dialog is not dismissed while its password is being verified.
                if (!((app.operator2.UnpairDialogState) this.target).verifying) {
                    ((Function0) this.subject).invoke();
                }
                return CoroutineUnit.INSTANCE;
            case 14:
                // The maintenance menu is not dismissed while a discard runs.
                if (!((app.operator2.MaintenanceDialogState) this.target).discarding) {
                    ((Function0) this.subject).invoke();
                }
                return CoroutineUnit.INSTANCE;
            case 15:
            case 16:
                ((Function1) this.target).invoke(this.subject);
                return CoroutineUnit.INSTANCE;
            default:
                ConnectionSession session = (ConnectionSession) this.subject;
                FrameReader reader = (FrameReader) this.target;
                try {
                    // The first frame is read with the flag set to true. A false result is turned
                    // into an IOException so that the same close path as a read failure runs.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading frames with this object as the handler until nextFrame returns
                    // false.
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // On an IOException the session is closed with codes 2 and 2 plus the
                    // exception, the reader is closed, and Unit is returned instead of rethrowing.
                    session.close(2, 2, e);
                    IoUtils.closeQuietly(reader);
                    return CoroutineUnit.INSTANCE;
                } catch (Throwable e) {
                    // Any other throwable closes the session with codes 3 and 3, closes the
                    // reader, and is then rethrown to the caller.
                    session.close(3, 3, null);
                    IoUtils.closeQuietly(reader);
                    throw e;
                }
                // Normal end of the frame stream closes with codes 1 and 9. The reader is closed
                // on every path out of this branch.
                session.close(1, 9, null);
                IoUtils.closeQuietly(reader);
                return CoroutineUnit.INSTANCE;
        }
    }
}
