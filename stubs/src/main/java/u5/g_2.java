package u5;

import kotlin.jvm.functions.Function4;

/** Adapter: kotlin.jvm.functions.Function4 under its shrunk name; implementers write invoke as i. */
public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    /** invoke */
    Object i(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return i(first, second, third, fourth);
    }
}
