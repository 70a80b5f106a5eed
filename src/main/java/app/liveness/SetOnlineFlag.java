/*
 * Writes true under SyncStateStore.syncBlockedByMine on the x1.b_2 object passed in;
 * ResetDisconnectFlag writes false to the same key. n stores that object in a new instance, and k
 * runs n then q.
 */
package app.liveness;

public final class SetOnlineFlag extends n5.i_2 implements u5.e_2 {
    public Object value;
    public SetOnlineFlag(int i, l5.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object k(Object o, Object o1) {
        SetOnlineFlag SetOnlineFlag = (SetOnlineFlag) n((x1.b_2) o, (l5.d_2) o1);
        kotlin.Unit CoroutineUnit = h5.E_2.a;
        SetOnlineFlag.q(CoroutineUnit);
        return CoroutineUnit;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        // Like the other flag writers, n passes 2 to the superclass regardless of the original i.
        SetOnlineFlag SetOnlineFlag = new SetOnlineFlag(2, continuation);
        SetOnlineFlag.value = obj;
        return SetOnlineFlag;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        x1.b_2 reader = (x1.b_2) value;
        reader.e(SyncStateStore.syncBlockedByMine, true);
        return h5.E_2.a;
    }
}
