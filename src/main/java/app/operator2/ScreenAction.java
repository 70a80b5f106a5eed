/*
 * Runs one of several bound no-argument actions through a single Function0, whose variant field,
 * fixed at construction, selects the body in invoke. Each branch casts the receiver it was built
 * with to the type that variant expects, so an instance built with a receiver of another type
 * fails with ClassCastException on its first call. The pairing branches change PairingViewModel's
 * stateFlow only through compare-and-set loops, and variant 3 then starts maintenance work over
 * appScope. Variant 8 goes through MainActivity's latch and startActivity, and every branch
 * returns Unit.INSTANCE.
 */
package app.operator2;

import android.content.ActivityNotFoundException;
import android.util.Log;

import app.gps.GpsCaptureViewModel;
import app.ui.util.AppUtils;
import io.fenrotec.cab.MainActivity;
import kiosk.PinExitLatch;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

/**
 * The screens' bound actions of the merged {@link FocusTaskLambda}, whose other variants are Compose
 * UI internals (focus invalidation, content capture, the compose view) and keep it out of the build.
 * {@code variant} picks the body and {@code receiver} is the bound object: 0 to 3 are
 * {@link PairingViewModel}'s unpair and maintenance actions, 8 the kiosk exit of
 * {@link MainActivity}, 9 the location permission refresh of {@link GpsCaptureViewModel}.
 */
public final class ScreenAction extends v5.m_2 implements u5.a_2 {
    /**
     * Set once in the constructor and final, so one instance always runs the same branch; any
     * value other than 0 to 3 and 8 takes the default branch.
     */
    public final int variant;

    /**
     * The last argument is the variant; the other arguments go straight to the function
     * reference's constructor.
     */
    public ScreenAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        // The arguments reach super in a different order from this constructor's own list: flags
        // moves to second place and owner comes before receiver.
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    /**
     * a() forwards to invoke(), so both entry points run the same branch and return the same Unit.
     */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 hands everything to resetState and has no guard of its own.
            case 0:
                ((PairingViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            case 1: {
                PairingViewModel pairingViewModel = (PairingViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = pairingViewModel.stateFlow;
                Object value;
                OperatorLoginUiState operatorLoginUiState;
                // Compare-and-set retry. If another writer changes the state between the read and
                // the write, the update is rebuilt from the newer value.
                do {
                    // compareAndSet on a MutableStateFlow compares with equals, so the write fails
                    // only when the state read here is no longer equal to the current one.
                    value = mutableStateFlow.getValue();
                    operatorLoginUiState = (OperatorLoginUiState) value;
                    MaintenanceDialogState maintenanceDialogState = operatorLoginUiState.maintenance;
                    // While a discard is running the loop writes back the value it read, which
                    // leaves the state unchanged.
                    if (!maintenanceDialogState.discarding) {
                        // Only the maintenance part is replaced; the outer copy keeps every other
                        // field of the state read in this pass.
                        MaintenanceDialogState armed = MaintenanceDialogState.copy$default(maintenanceDialogState, null, true, false, null, 27);
                        operatorLoginUiState = OperatorLoginUiState.copy$default(operatorLoginUiState, null, null, null, null, false, false, null, false, false, null, armed, null, 3071);
                    }
                } while (!mutableStateFlow.compareAndSet(value, operatorLoginUiState));
                return Unit.INSTANCE;
            }
            case 2: {
                // Variant 2 has no discarding check, so unlike variant 1 it rewrites the
                // maintenance state even while a discard runs.
                MutableStateFlow mutableStateFlow = ((PairingViewModel) this.receiver).stateFlow;
                Object value;
                OperatorLoginUiState operatorLoginUiState;
                do {
                    value = mutableStateFlow.getValue();
                    operatorLoginUiState = (OperatorLoginUiState) value;
                } while (!mutableStateFlow.compareAndSet(value, OperatorLoginUiState.copy$default(operatorLoginUiState, null, null, null, null, false, false, null, false, false, null, MaintenanceDialogState.copy$default(operatorLoginUiState.maintenance, null, false, false, null, 27), null, 3071)));
                return Unit.INSTANCE;
            }
            case 3: {
                PairingViewModel pairingViewModel = (PairingViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = pairingViewModel.stateFlow;
                // The guard reads one snapshot. Nothing happens when a discard is already running
                // or no discard is being confirmed.
                MaintenanceDialogState maintenanceDialogState = ((OperatorLoginUiState) mutableStateFlow.getValue()).maintenance;
                if (maintenanceDialogState.discarding || !maintenanceDialogState.confirmingDiscard) {
                    return Unit.INSTANCE;
                }
                ParkedOutboxSummary parkedOutboxSummary = maintenanceDialogState.parked;
                // A missing parked summary or a null kinds list both fall back to an empty list,
                // so the launched work never gets null.
                List summary = parkedOutboxSummary != null ? parkedOutboxSummary.kinds : null;
                if (summary == null) {
                    summary = EmptyList.INSTANCE;
                }
                Object value;
                OperatorLoginUiState operatorLoginUiState;
                // The kinds list was taken from the snapshot that passed the guard, not from the
                // state written here.
                do {
                    value = mutableStateFlow.getValue();
                    operatorLoginUiState = (OperatorLoginUiState) value;
                } while (!mutableStateFlow.compareAndSet(value, OperatorLoginUiState.copy$default(operatorLoginUiState, null, null, null, null, false, false, null, false, false, null, MaintenanceDialogState.copy$default(operatorLoginUiState.maintenance, null, false, true, null, 19), null, 3071)));
                // The work runs on `appScope` and is launched only after the state swap above has
                // succeeded.
                G5.z_2.t(pairingViewModel.appScope, null, null, new OutboxFieldMaintenance(summary, pairingViewModel), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                PinExitLatch pinExitLatch = mainActivity.pinExitLatch;
                // `pinExitLatch` is a lateinit property; reading it before assignment throws
                // UninitializedPropertyAccessException.
                if (pinExitLatch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinExitLatch");
                    // Never reached, since the call above always throws; it only ends the branch
                    // for Java's flow analysis.
                    throw null;
                }
                // The latch is set before the hand-off and stays set if the hand-off fails.
                pinExitLatch.exitRequested = true;
                // Both failures are only logged. Invoke still returns Unit, and no error reaches
                // the caller.
                try {
                    // startActivity throws ActivityNotFoundException when no installed activity
                    // matches the intent; the info log below runs only after it returns.
                    mainActivity.startActivity(AppUtils.keeperExitIntent());
                    Log.i("MainActivity", "kiosk exit: handed off to the keeper's PIN gate");
                } catch (ActivityNotFoundException e) {
                    Log.w("MainActivity", "kiosk exit: the keeper is not installed \u2014 nothing to hand off to", e);
                } catch (SecurityException e) {
                    Log.w("MainActivity", "kiosk exit: the platform refused the hand-off to the keeper", e);
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 9 and for any other value outside 0 to 3 and 8; the receiver
            // must then be a GpsCaptureViewModel.
            default:
                ((GpsCaptureViewModel) this.receiver).refreshLocationPermission();
                return Unit.INSTANCE;
        }
    }
}
