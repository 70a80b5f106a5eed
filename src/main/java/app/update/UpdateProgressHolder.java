/*
 * Holds a monotonic clock and a mutable state object that starts as null, exposing it through
 * state, an N_2 built around that same object.
 */
package app.update;

import J5.N_2;
import J5.T_2;
import J5.g0_2;
import input.session.MonotonicSource;

public final class UpdateProgressHolder {
    public final MonotonicSource monotonicTime;
    public final g0_2 mutableState;
    public final N_2 state;

    public UpdateProgressHolder(MonotonicSource jobOwnerGate) {
        v5.p_2.f("monotonicTime", jobOwnerGate);
        this.monotonicTime = jobOwnerGate;
        g0_2 mutableStateFlow = T_2.b(null);
        this.mutableState = mutableStateFlow;
        this.state = new N_2(mutableStateFlow);
    }
}
