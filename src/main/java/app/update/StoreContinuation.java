/*
 * Holds saved state for a suspended GateStateReader.readState call; q stores the result and
 * re-enters readState on the same reader with 0 and itself.
 */
package app.update;

public final class StoreContinuation extends n5.c_2 {
    public int label;
    public GateStateReader owner;
    public Object res;
    public int savedInt;
    public final GateStateReader store;

    public StoreContinuation(GateStateReader store, n5.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object q(Object obj) {
        this.res = obj;
        // Flags the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.store.readState(0, this);
    }
}
