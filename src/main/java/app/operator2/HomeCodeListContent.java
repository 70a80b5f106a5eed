/*
 * Draws one entry of the home list of operator codes. For a given list index it looks up the
 * OperatorCode, keeps a click callback that hands that code to onCodeSelected, and renders the
 * entry as a full-width InfoCard with a per-code test tag. The seed captured at construction is
 * passed to every card.
 */
package app.operator2;

import app.equipment.OperatorCode;
import app.equipment2.DeferredAction;
import app.ui.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HomeCodeListContent extends Lambda implements Function4 {
    public final List items;
    public final long seed;
    public final Function1 onCodeSelected;

    public HomeCodeListContent(List list, long seed, Function1 function1) {
        super(4);
        this.items = list;
        this.seed = seed;
        this.onCodeSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        y.k_2 itemScope = (y.k_2) obj;
        int index = ((Number) obj2).intValue();
        M.p_2 composer = (M.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // If the caller left the item-scope bits (mask 6) unset, they are filled in from
        // composer.f: 4 when it returns true, otherwise 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index bits are filled in the same way, as 32 or 16. Skipping needs 146 after masking
        // with 0x93, and the local bits alone never give that, so bit 128 must come from changed.
        // For example, changed 128 with both checks false gives 2, then 18, then 146.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            // The index must lie within items, because List.get throws for an out-of-range
            // position.
            OperatorCode code = (OperatorCode) this.items.get(index);
            composer.Q(-1495857401);
            String str = h2.f.U(code.seed, composer);
            composer.Q(644487972);
            Function1 onSelected = this.onCodeSelected;
            boolean inputsChanged = composer.f(onSelected) | composer.f(code);
            Object remembered = composer.G();
            // Reuse the remembered click handler unless its inputs changed
            if (inputsChanged || remembered == M.l_2.a) {
                remembered = new DeferredAction(onSelected, 4, code);
                composer.a0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            String key = code.label;
            v5.p_2.f("key", key);
            // A label such as A1 gives the tag operator_home_code_A1, so tags differ only when
            // labels differ.
            String testTag = "operator_home_code_".concat(key);
            Y.o_2 modifier = androidx.compose.foundation.layout.c_2.b(Y.l_2.a, 1.0F);
            UiHelpersKt.InfoCard(this.seed, str, code.logout, onClick, testTag, modifier, composer, 196608);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
