/*
 * Provides span callbacks for a lazy grid. One callback sizes an item by its type; the other turns
 * an index into its item and defers to the first.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.fuel.FuelOptionItem

/**
 * The span of a lazy grid's item. Kind 7 is the fuel target grid's: a target card takes one cell,
 * a section's title and the no-match line take the whole line.
 */
class GridSpanLambda(@JvmField val kind: Int) : (LazyGridItemSpanScope, Any?) -> GridItemSpan {
    /**
     * Only a FuelOptionItem takes one cell. Anything else, null included, takes maxLineSpan, for
     * example all 3 cells of a 3-column line.
     */
    override fun invoke(scope: LazyGridItemSpanScope, item: Any?): GridItemSpan =
        if (item is FuelOptionItem) GridItemSpan(1) else GridItemSpan(scope.maxLineSpan)
}

/**
 * The span of the grid's item at an index, as `items(list, span = …)` gives it: the item is looked
 * up in [items] and [span] is asked. Kind 8 is the fuel target grid's.
 */
class GridSpanProvider(
    @JvmField val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * Looks the item up by position, so an index outside items throws before span is asked.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
