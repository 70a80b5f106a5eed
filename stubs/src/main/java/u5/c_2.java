package u5;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.jvm.functions.Function1 under its shrunk name; implementers write invoke as m. */
public interface c_2 extends Function1 {
    /** invoke */
    Object m(Object first);

    @Override
    default Object invoke(Object first) {
        return m(first);
    }
}
