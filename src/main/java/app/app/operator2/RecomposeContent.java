/*
 * Holds the notice, modifier and changed flags of one HomeNotice call and repeats that call when k
 * runs. The stored flags are passed with bit 0 set through M.d_2.W. The flags given to k are not
 * used. Both variant values lead to the same call.
 */
package app.operator2;

public final class RecomposeContent implements u5.e_2 {
    public final int variant;
    public final OperatorToast notice;
    public final Y.o_2 modifier;
    public final int changed;

    public RecomposeContent(OperatorToast notice, Y.o_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.notice = notice;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composer, Object changedFlags) {
        int variant = this.variant;
        M.p_2 composer2 = (M.p_2) composer;
        switch (variant) {
            case 0:
                {
                    // OR-ing 1 sets bit 0: a stored 4 becomes 5, and a stored 5 stays 5.
                    int updated = M.d_2.W(changed | 1);
                    e6.HomeNoticeKt.HomeNotice(notice, this.modifier, composer2, updated);
                    return h5.E_2.a;
                }
            default:
                {
                    int updated = M.d_2.W(changed | 1);
                    e6.HomeNoticeKt.HomeNotice(notice, this.modifier, composer2, updated);
                    return h5.E_2.a;
                }
        }
    }
}
