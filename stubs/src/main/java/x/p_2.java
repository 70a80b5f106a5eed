package x;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter: androidx.compose.foundation.lazy.LazyListLayoutInfo under its shrunk name, read when it
 * is made: {@code j} the visible items (as {@code q_2}), {@code l} the viewport's end offset,
 * {@code m} the total item count.
 */
public final class p_2 {
    public final List j;
    public final int l;
    public final int m;

    public p_2(LazyListLayoutInfo real) {
        List<q_2> items = new ArrayList<>();
        for (LazyListItemInfo item : real.getVisibleItemsInfo()) {
            items.add(new q_2(item));
        }
        this.j = items;
        this.l = real.getViewportEndOffset();
        this.m = real.getTotalItemsCount();
    }
}
