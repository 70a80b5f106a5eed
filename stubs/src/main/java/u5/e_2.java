package u5;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin.jvm.functions.Function2 under its shrunk name; implementers write invoke as k. */
public interface e_2 extends Function2<Object, Object, Object> {
    /** invoke */
    Object k(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return k(first, second);
    }
}
