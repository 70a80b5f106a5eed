/*
 * Holds a saved millisecond value, the label and the resumed value for
 * ConnectionManager.saveMillis. When resumed, q sets the label's sign bit and calls saveMillis
 * again with 0L and this object.
 */
package app.liveness;

public final class SaveMillisContinuation extends n5.c_2 {
    public long millis;
    public ConnectionManager connectionManager;
    public Object result;
    public int label;
    public final ConnectionManager manager;

    public SaveMillisContinuation(ConnectionManager connectionManager, n5.c_2 continuation) {
        super(continuation);
        this.manager = connectionManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.saveMillis(0L, this);
    }
}
