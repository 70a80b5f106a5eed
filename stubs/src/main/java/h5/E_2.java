package h5;

import kotlin.Unit;

/** Adapter: kotlin.Unit under its shrunk name (`a` is the instance). */
public final class E_2 {
    public static final Unit a = Unit.INSTANCE;

    private E_2() {
    }
}
