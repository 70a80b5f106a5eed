/*
 * Continuation for PairingViewModel.loadOutboxSummary that carries two view model slots, a list,
 * an int and the label across suspensions.
 */
package app.operator2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapshotLoadContinuation extends ContinuationImpl {
    public PairingViewModel L$0;
    public List L$1;
    public PairingViewModel L$2;
    public int I$0;
    public Object result;
    public int label;
    public final PairingViewModel this$0;

    public SnapshotLoadContinuation(PairingViewModel pairingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pairingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After storing the resumed value, it sets the sign bit of label and calls
        // loadOutboxSummary again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return PairingViewModel.loadOutboxSummary(this.this$0, this);
    }
}
