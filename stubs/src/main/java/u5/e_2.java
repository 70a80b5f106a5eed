package u5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: kotlin.jvm.functions.Function2 under its shrunk name; implementers write invoke as k. A
 * library continuation passed in (a suspend lambda invoked by library code) reaches k as the
 * {@link l5.d_2} the files cast it to.
 */
public interface e_2 extends Function2<Object, Object, Object> {
    /** invoke */
    Object k(Object first, Object second);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object first, Object second) {
        return k(first, second instanceof Continuation ? l5.d_2.of((Continuation<Object>) second) : second);
    }
}
