/*
 * Routes emitted values into the view model's state holders, and emit returns Unit so collection
 * never suspends here. Kind 0 takes a nullable PairingView and stores both the pairing and its
 * key's equipment id; any other kind takes a CaptureKey and stores it alone.
 */
package app.gps;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Publishes the current pairing, its equipment id and the effective capture key to the view model. */
public final class GpsFixCollector implements FlowCollector {
    public final int kind;
    public final GpsCaptureViewModel owner;

    public GpsFixCollector(GpsCaptureViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    PairingView pairing = (PairingView) value;
                    GpsCaptureViewModel owner = this.owner;
                    owner.pendingCapture.setValue(pairing);
                    // A null pairing also stores a null equipment id, so the flush holder follows
                    // the pairing even when the pairing goes away.
                    String equipmentId = pairing != null ? pairing.key.equipmentId : null;
                    owner.pendingFlush.setValue(equipmentId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CaptureKey captureKey = (CaptureKey) value;
                    this.owner.pendingSync.setValue(captureKey);
                    return Unit.INSTANCE;
                }
        }
    }
}
