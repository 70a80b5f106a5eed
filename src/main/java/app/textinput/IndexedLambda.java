package app.textinput;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's or grid's per-index function made from a per-item one, as `items(list, key = …)`
 * builds it: the item at the index is looked up and handed to [selector]. The kind tells which
 * list it serves (24 the fuel target grid's keys, 25 the type chips' keys, 26 and 27 the message
 * rows' keys and content types).
 */
public final class IndexedLambda implements Function1 {
    public final Function1 selector;
    public final int kind;
    public final List items;

    public IndexedLambda(Function1 selector, int kind, List items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.selector.invoke(this.items.get(((Number) index).intValue()));
    }
}
