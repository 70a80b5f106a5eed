/*
 * Supplies one fixed value per index each time it is invoked; a() only forwards to invoke(), so
 * both entry points give the same result.
 */
package app.renmeza;

import app.checklist.ChecklistScreenKt;
import app.messaging.MessagingOverlayKt;
import c5.AppColors;
import c5.AppTypography;

public final class ConstantProvider implements u5.a_2 {
    public final int index;

    public ConstantProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = h5.E_2.a;
        // Index 0 returns Z1.u.h applied to path data, 2 to 6 return a b field of a T5 class, and
        // 8 and 9 return AppTypography styles. Indexes 1 and 7 return unit, and 10 returns false.
        switch (index) {
            case 0:
                // LazyDefaults wraps this index for iconClose$delegate, and tertiaryOperationIcon
                // refers to that same field.
                return Z1.u.h("M14.7 6.3 a 4 4 0 0 0 -5.4 5.4 L3 18 v3 h3 l6.3 -6.3 a 4 4 0 0 0 5.4 -5.4 l-2.5 2.5 -2.4 -0.6 -0.6 -2.4 2.5 -2.5 z");
            case 1:
                float f = ChecklistScreenKt.CardWidth;
                return unit;
            case 2:
                return T5.u.b;
            case 3:
                return T5.r_2.b;
            case 4:
                return T5.p_2.b;
            case 5:
                return T5.t_2.b;
            case 6:
                return T5.e_2.b;
            case 7:
                int count = MessagingOverlayKt.$stable;
                return unit;
            case 8:
                return AppTypography.headline;
            case 9:
                return AppTypography.caption;
            case 10:
                AppColors colorTokens = AppColors.Light;
                return Boolean.FALSE;
            default:
                // Any index outside 0 to 10 throws here. Construction accepts any int, so a bad
                // index fails only when the provider is invoked.
                throw new kotlinx.serialization.g_2("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
        }
    }
}
