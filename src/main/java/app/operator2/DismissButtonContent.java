/*
 * Draws the unpair dialog's dismiss button when invoked with a composer and changed flags. It
 * calls J.m0_2.f with onDismiss, the string operator_unpair_dismiss passed through
 * androidx.compose.ui.platform.a_2.a, true, and DialogSlots.dismissText.
 */
package app.operator2;

/** The dismiss button of the unpair dialog: a button that calls {@code onDismiss}, reading "Cancel". */
public final class DismissButtonContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int variant;

    public DismissButtonContent(kotlin.jvm.functions.Function0 onDismiss, int variant) {
        this.onDismiss = onDismiss;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        M.p_2 composer = (M.p_2) p1;
        // When the low two bits of p2 equal 2 and composer.x() is true, only composer.L() runs and
        // the button is not drawn again.
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return kotlin.Unit.INSTANCE;
        }
        J.m0_2.f(this.onDismiss, androidx.compose.ui.platform.a_2.a(Y.l_2.a, "operator_unpair_dismiss"), true, null, null, null, null, null, null,
                DialogSlots.dismissText, composer, 805306416, 0x1f8);
        return kotlin.Unit.INSTANCE;
    }
}
