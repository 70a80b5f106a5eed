/*
 * Writes false under SyncStateStore.syncBlockedByMine on the x1.b_2 object passed in, the value
 * SetOnlineFlag sets to true. n stores that object in a new instance, q makes the write and k runs
 * both.
 */
package app.liveness;

public final class ResetDisconnectFlag extends n5.i_2 implements u5.e_2 {
    public Object value;
    public ResetDisconnectFlag(int i, l5.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object k(Object o, Object o1) {
        ResetDisconnectFlag ResetDisconnectFlag = (ResetDisconnectFlag) n((x1.b_2) o, (l5.d_2) o1);
        kotlin.Unit CoroutineUnit = h5.E_2.a;
        ResetDisconnectFlag.q(CoroutineUnit);
        return CoroutineUnit;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        // n always passes 2 to the superclass, whatever i the first instance was built with.
        ResetDisconnectFlag ResetDisconnectFlag = new ResetDisconnectFlag(2, continuation);
        ResetDisconnectFlag.value = obj;
        return ResetDisconnectFlag;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        x1.b_2 reader = (x1.b_2) value;
        reader.e(SyncStateStore.syncBlockedByMine, false);
        return h5.E_2.a;
    }
}
