package lazystate;

import androidx.compose.foundation.lazy.grid.LazyGridState;

/** Adapter: androidx.compose.foundation.lazy.grid.LazyGridState under a readable name; it holds the real state (equal when it is). */
public final class ListScrollState implements M.Unwrap {
    public final LazyGridState real;

    public ListScrollState(LazyGridState real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListScrollState && ((ListScrollState) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
