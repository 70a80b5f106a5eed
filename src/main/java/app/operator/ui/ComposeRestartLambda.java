/*
 * Replays MessagingOverlay from the values it captured. k casts its first argument to the composer
 * and ignores the second. It casts $first to ChatMessage and $second to the reply Function2. It
 * passes the captured flags, with the lowest bit set, through M.d_2.W.
 */
package app.operator.ui;

import app.equipment.ChatMessage;

import h5.E_2;

/**
 * Restart block (R8 merged them under this name, $kind naming the target; the tree builds only kind 7), replaying
 * MessagingOverlayKt.MessagingOverlay with the captured message, reply callback and modifier.
 */
public final class ComposeRestartLambda implements u5.e_2 {
    public final Object $first;
    public final Object $second;
    public final Y.o_2 $modifier;
    public final int $$changed;
    public final int $kind;

    public ComposeRestartLambda(Object first, Object second, Y.o_2 modifier, int changed, int kind) {
        this.$first = first;
        this.$second = second;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$kind = kind;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // A $first that is not a ChatMessage, or a $second that is not a Function2, fails its cast
        // here.
        app.messaging.MessagingOverlayKt.MessagingOverlay((ChatMessage) this.$first, (kotlin.jvm.functions.Function2) this.$second, this.$modifier,
                composer, M.d_2.W(this.$$changed | 1));
        return E_2.a;
    }
}
