package app.liveness;

import J5.MutableStateFlow;
import J5.ReadonlyStateFlow;
import J5.StateFlowKt;

/**
 * A backing `MutableStateFlow` with a read-only view, so collectors never gain write access.
 */

public final class StateHolder {
    public String pendingToken;
    public final MutableStateFlow state;
    public final ReadonlyStateFlow stateView;

    public StateHolder() {
        // Starts as null, meaning no state yet. Writers go through state, while readers get
        // stateView.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        this.state = mutableStateFlow;
        this.stateView = new ReadonlyStateFlow(mutableStateFlow);
    }
}
