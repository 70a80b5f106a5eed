package app.checklist;

import app.equipment.ReplyOption;

import h5.E_2;

/**
 * Restart block (R8 merged them under this name, $kind naming the target; the tree builds only kind 5), replaying
 * MessagingOverlayKt.ReplyOption with the captured option and click.
 */
public final class RestartScopeLambda implements u5.e_2 {
    public final int $$changed;
    public final int $kind;
    public final Object $first;
    public final Object $second;

    public RestartScopeLambda(int changed, int kind, Object first, Object second) {
        this.$$changed = changed;
        this.$kind = kind;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        app.messaging.MessagingOverlayKt.ReplyOption((ReplyOption) this.$first, (kotlin.jvm.functions.Function0) this.$second, composer,
                M.d_2.W(this.$$changed | 1));
        return E_2.a;
    }
}
