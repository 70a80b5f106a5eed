/*
 * Writes true under SyncStateStore.deviceRebindAttempted on the x1.b_2 object passed in. n stores
 * that object in a new instance, q makes the write and k runs both, returning h5.E_2.a.
 */
package app.liveness;

public final class SetPairedFlag extends n5.i_2 implements u5.e_2 {
    public Object value;
    public SetPairedFlag(int i, l5.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object k(Object o, Object o1) {
        SetPairedFlag SetPairedFlag = (SetPairedFlag) n((x1.b_2) o, (l5.d_2) o1);
        kotlin.Unit CoroutineUnit = h5.E_2.a;
        SetPairedFlag.q(CoroutineUnit);
        return CoroutineUnit;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        // n always passes 2 to the superclass, whatever i the first instance was built with.
        SetPairedFlag SetPairedFlag = new SetPairedFlag(2, continuation);
        SetPairedFlag.value = obj;
        return SetPairedFlag;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        x1.b_2 reader = (x1.b_2) value;
        reader.e(SyncStateStore.deviceRebindAttempted, true);
        return h5.E_2.a;
    }
}
