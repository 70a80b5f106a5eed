package i5;

import java.util.List;

import kotlin.collections.EmptyList;

/** Adapter: kotlin.collections.EmptyList under its shrunk name (`g` is the instance). */
public final class t_2 {
    public static final List g = EmptyList.INSTANCE;

    private t_2() {
    }
}
