/*
 * Captures the arguments of OperatorHomeComponents.PrimaryOperatorButton (stage, flag, index,
 * count, callback and scale) and replays that call whenever k is invoked with a composer.
 */
package app.operator2;

public final class HandoverActionInvoker implements u5.e_2 {
    public final u5.a_2 callback;
    public final int count;
    public final boolean flag;
    public final int flags;
    public final int index;
    public final float scale;
    public final HandoverStage stage;

    public HandoverActionInvoker(HandoverStage stage, boolean flag, int index, int count, u5.a_2 callback, float scale, int flags) {
        this.stage = stage;
        this.flag = flag;
        this.index = index;
        this.count = count;
        this.callback = callback;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored flags before M.d_2.W turns them into the changed value
        // for the button call.
        int changed = M.d_2.W(this.flags | 1);
        OperatorHomeComponents.PrimaryOperatorButton(this.stage, this.flag, this.index, this.count, this.callback, this.scale, composer, changed);
        return h5.E_2.a;
    }
}
