package u5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: kotlin.jvm.functions.Function3 under its shrunk name; implementers write invoke as j. A
 * library continuation passed in (a suspend lambda of two arguments invoked by library code) reaches
 * j as the {@link l5.d_2} the files cast it to.
 */
public interface f extends Function3<Object, Object, Object, Object> {
    /** invoke */
    Object j(Object first, Object second, Object third);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object first, Object second, Object third) {
        return j(first, second, third instanceof Continuation ? l5.d_2.of((Continuation<Object>) third) : third);
    }
}
