package base;

import kotlin.Unit;

/** Adapter: kotlin.Unit under a readable name. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
