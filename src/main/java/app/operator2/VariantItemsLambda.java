/*
 * Repeats one of two calls, chosen by $variant. Variants 0 and 1 call TimeRemainingCard on the
 * app.util.compat CursorColumnIndex; any other variant calls OperatorHomeComponents.CodesGrid. The
 * Object fields hold whichever argument types the chosen constructor received.
 */
package app.operator2;

import java.util.List;
import app.util.compat.CursorColumnIndex;

public final class VariantItemsLambda implements u5.e_2 {
    public final int $$changed;
    public final boolean $selected;
    public final int $variant;
    public final Object $items;
    public final Object $label;
    public final Y.o_2 $onSelect;
    public final Object $payload;

    /**
     * Always sets variant 2, so list, str and callback reach CodesGrid through the default case.
     */
    public VariantItemsLambda(List list, String str, boolean z, u5.c_2 callback, Y.o_2 modifier, int i) {
        this.$variant = 2;
        this.$items = list;
        this.$label = str;
        this.$selected = z;
        this.$payload = callback;
        this.$onSelect = modifier;
        this.$$changed = i;
    }

    /**
     * The last argument picks the variant and must be 0 or 1. Otherwise the default case casts the
     * Longs and Integer stored here to List, String and u5.c_2, which throws ClassCastException.
     */
    public VariantItemsLambda(boolean z, Long l, Long l2, Integer num, Y.o_2 modifier, int i, int i2) {
        this.$variant = i2;
        this.$selected = z;
        this.$items = l;
        this.$label = l2;
        this.$payload = num;
        this.$onSelect = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.$variant) {
            case 0:
                // Cases 0 and 1 make the same call. Both hand over Y.o_2.unwrap($onSelect) and
                // composer.real, not the raw values CodesGrid receives.
                CursorColumnIndex.Companion.TimeRemainingCard(this.$selected, (Long) this.$items, (Long) this.$label, (Integer) this.$payload, Y.o_2.unwrap(this.$onSelect), composer.real, M.d_2.W(this.$$changed | 1));
                break;
            case 1:
                CursorColumnIndex.Companion.TimeRemainingCard(this.$selected, (Long) this.$items, (Long) this.$label, (Integer) this.$payload, Y.o_2.unwrap(this.$onSelect), composer.real, M.d_2.W(this.$$changed | 1));
                break;
            default:
                OperatorHomeComponents.CodesGrid((List) this.$items, (String) this.$label, this.$selected, (u5.c_2) this.$payload, this.$onSelect, composer, M.d_2.W(this.$$changed | 1));
                break;
        }
        return h5.E_2.a;
    }
}
