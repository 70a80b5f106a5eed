/*
 * Serves as a one-argument function over list indexes, with kind and items fixed at construction.
 */
package app.equipment2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list's or grid's item at an index, as `items(list)` gives it when no
 * content type is named: the item is looked up and the type is null. The kind tells which list
 * (1 the fuel targets, 2 the fuel type chips, 3 and 5 the mine and loader lists); all answer alike.
 */
public final class ItemLookupAction implements Function1 {
    public final int kind;
    public final List items;

    public ItemLookupAction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed as a Number; an index outside items makes List.get throw
        // IndexOutOfBoundsException.
        this.items.get(((Number) index).intValue());
        // Every index gets the same null content type.
        return null;
    }
}
