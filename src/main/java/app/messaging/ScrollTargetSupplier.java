/*
 * A zero-argument supplier over a list state, with kind choosing the answer. Kind 0 returns
 * whether $listState.d.b.h() is 0. Any other kind finds the last entry in the visible items that
 * ends within layoutInfo.l and returns how many of layoutInfo.m lie past it, floored at 0.
 */
package app.messaging;

import app.operator2.EquipmentPickerKt;

import u5.Function0;

import x.y_2;

import java.util.List;
import java.util.ListIterator;

public final class ScrollTargetSupplier implements Function0 {
    public final y_2 $listState;
    public final int kind;

    public ScrollTargetSupplier(y_2 listState, int kind) {
        this.kind = kind;
        this.$listState = listState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                boolean atTop = false;
                if (this.$listState.d.b.h() == 0) {
                    atTop = true;
                }
                return Boolean.valueOf(atTop);
            default:
                x.p_2 layoutInfo = this.$listState.h();
                List visibleItems = (List) layoutInfo.j;
                ListIterator it = visibleItems.listIterator(visibleItems.size());
                // Index of the last item that ends inside the viewport.
                Integer lastIndex = null;
                while (it.hasPrevious()) {
                    x.q_2 item = (x.q_2) it.previous();
                    // An item qualifies when item.m + item.n is at most layoutInfo.l. The scan
                    // runs backward from the end, so the first match is the last such item.
                    if (item.m + item.n <= layoutInfo.l) {
                        lastIndex = item.a_3;
                        break;
                    }
                }
                float iconSize = EquipmentPickerKt.loaderIconHeight;
                // Example: layoutInfo.m = 20 and lastIndex 14 give 20 - 15 = 5. With no match,
                // lastIndex counts as -1, so the result is all 20. A negative result is clamped to
                // 0.
                int remaining = layoutInfo.m - ((lastIndex != null ? lastIndex.intValue() : -1) + 1);
                if (remaining < 0) {
                    remaining = 0;
                }
                return Integer.valueOf(remaining);
        }
    }
}
