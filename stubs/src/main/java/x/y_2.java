package x;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * Adapter: androidx.compose.foundation.lazy.LazyListState under its shrunk name, holding the real
 * state. {@code d} is its scroll position, whose {@code b.h()} reads the first visible item's index
 * (getFirstVisibleItemIndex) each time it is called; {@code h()} is getLayoutInfo.
 */
public final class y_2 implements M.Unwrap {
    public final LazyListState real;
    /** scrollPosition */
    public final Position d;

    public y_2(LazyListState real) {
        this.real = real;
        this.d = new Position(real);
    }

    /** layoutInfo */
    public p_2 h() {
        return new p_2(real.getLayoutInfo());
    }

    @Override
    public Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** LazyListScrollPosition: {@code b} its index state */
    public static final class Position {
        public final Index b;

        Position(LazyListState state) {
            this.b = new Index(state);
        }
    }

    /** the index state of the scroll position: {@code h()} is its int value */
    public static final class Index {
        private final LazyListState state;

        Index(LazyListState state) {
            this.state = state;
        }

        public int h() {
            return state.getFirstVisibleItemIndex();
        }
    }
}
