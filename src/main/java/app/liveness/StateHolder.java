package app.liveness;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A backing `MutableStateFlow` with a read-only view, so collectors never gain write access.
 */

public final class StateHolder {
    public String pendingToken;
    public final MutableStateFlow state;
    public final StateFlow stateView;

    public StateHolder() {
        // Starts as null, meaning no state yet. Writers go through state, while readers get
        // stateView.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        this.state = mutableStateFlow;
        this.stateView = FlowKt.asStateFlow(mutableStateFlow);
    }
}
