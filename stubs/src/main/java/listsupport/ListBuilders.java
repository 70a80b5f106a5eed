package listsupport;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections' build(ListBuilder) under a readable name: the finished, read-only list. */
public final class ListBuilders {
    private ListBuilders() {
    }

    @SuppressWarnings("rawtypes")
    public static List build(builders.GrowableList builder) {
        return CollectionsKt.build(builder.real);
    }
}
