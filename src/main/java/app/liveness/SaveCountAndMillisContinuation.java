/*
 * Holds a saved count, a millisecond value, the label and the resumed value for
 * ConnectionManager.saveCountAndMillis. When resumed, q sets the label's sign bit and calls that
 * method again with zeros and this object.
 */
package app.liveness;

public final class SaveCountAndMillisContinuation extends n5.c_2 {
    public ConnectionManager connectionManager;
    public int count;
    public long millis;
    public Object result;
    public int label;
    public final ConnectionManager manager;

    public SaveCountAndMillisContinuation(ConnectionManager connectionManager, n5.c_2 continuation) {
        super(continuation);
        this.manager = connectionManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.saveCountAndMillis(0, 0L, this);
    }
}
