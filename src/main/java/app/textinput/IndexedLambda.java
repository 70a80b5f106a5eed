/*
 * Maps a list index to the selector's result for the item at that index.
 */
package app.textinput;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's or grid's per-index lambda (its item keys or content types): the selector applied to
 * the item at that index. The kinds (24 to 29) tell the lists apart; all read the same way.
 */
public final class IndexedLambda implements u5.c_2 {
    public final Object selector;
    public final int kind;
    public final List items;

    public IndexedLambda(Object selector, int kind, List items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object m(Object index) {
        // The index arrives boxed as any Number. For index 2, the selector receives items.get(2),
        // and an index outside the list makes List.get throw.
        return ((Function1) this.selector).invoke(this.items.get(((Number) index).intValue()));
    }
}
