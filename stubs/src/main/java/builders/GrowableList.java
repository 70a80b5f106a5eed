package builders;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.builders.ListBuilder (createListBuilder(capacity), buildList's builder) under a readable name, over the real one. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GrowableList extends AbstractList {
    public final List real;

    public GrowableList(int capacity) {
        this.real = CollectionsKt.createListBuilder(capacity);
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    // Here set and remove(int) are AbstractList's and throw UnsupportedOperationException, unlike
    // ListBuilder, which supports them.
    @Override
    public void add(int index, Object element) {
        real.add(index, element);
    }
}
