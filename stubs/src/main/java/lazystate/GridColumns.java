package lazystate;

import androidx.compose.foundation.lazy.grid.GridCells;

/** Adapter: androidx.compose.foundation.lazy.grid.GridCells.Fixed(count) under a readable name; it holds the real cells. */
public final class GridColumns {
    public final GridCells real;

    public GridColumns(int count) {
        this.real = new GridCells.Fixed(count);
    }
}
