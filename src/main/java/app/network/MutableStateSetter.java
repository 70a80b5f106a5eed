/*
 * Stores each value m receives into the state fixed at construction.
 */
package app.network;

/**
 * A one-argument callback that writes what it is called with into a Compose state (the home's
 * cycle card hands its expanded flag back through it, kind 9). Remembered by the caller, so one
 * instance serves every recomposition.
 */
public final class MutableStateSetter implements u5.c_2 {
    public final int kind;
    public final M.c0_2 state;

    public MutableStateSetter(int kind, M.X0_2 state) {
        this.kind = kind;
        // The state is narrowed once here, so a state of another type fails at construction, not
        // at the first call.
        this.state = (M.c0_2) state;
    }

    @Override
    public final Object m(Object value) {
        state.setValue(value);
        return h5.E_2.a;
    }
}
