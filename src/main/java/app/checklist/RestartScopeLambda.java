/*
 * Replays one of two composables from two untyped values captured at creation. k chooses the
 * target from $kind and casts $first and $second to that target's parameter types, passing the
 * change flags with bit 0 set.
 */
package app.checklist;

import app.equipment.ReplyOption;

import h5.E_2;

/**
 * Restart block (R8 merged them under this name, $kind naming the target; the tree builds kinds 5 and 7), replaying
 * MessagingOverlayKt.ReplyOption with the captured option and click (kind 5), or OperatorScreen.renderCurrentCode with
 * the current code and its timer (kind 7).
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
        // Only kind 7 is tested, and every other kind falls through to ReplyOption. A kind 7
        // object must carry an EquipmentCurrentCode and a String; any other must carry a
        // ReplyOption and a Function0, or the casts throw ClassCastException.
        if (this.$kind == 7) {
            app.operator2.OperatorScreen.renderCurrentCode((app.equipment.EquipmentCurrentCode) this.$first, (String) this.$second, composer, M.d_2.W(this.$$changed | 1));
            return E_2.a;
        }
        app.messaging.MessagingOverlayKt.ReplyOption((ReplyOption) this.$first, (kotlin.jvm.functions.Function0) this.$second, composer,
                M.d_2.W(this.$$changed | 1));
        return E_2.a;
    }
}
