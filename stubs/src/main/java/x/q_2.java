package x;

import androidx.compose.foundation.lazy.LazyListItemInfo;

/**
 * Adapter: androidx.compose.foundation.lazy.LazyListItemInfo under its shrunk name: {@code a_3} its
 * index, {@code m} its offset, {@code n} its size.
 */
public final class q_2 {
    public final int a_3;
    public final int m;
    public final int n;

    public q_2(LazyListItemInfo real) {
        this.a_3 = real.getIndex();
        this.m = real.getOffset();
        this.n = real.getSize();
    }
}
