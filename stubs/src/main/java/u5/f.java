package u5;

import kotlin.jvm.functions.Function3;

/** Adapter: kotlin.jvm.functions.Function3 under its shrunk name; implementers write invoke as j. */
public interface f extends Function3 {
    /** invoke */
    Object j(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return j(first, second, third);
    }
}
