package u5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: kotlin.jvm.functions.Function4 under its shrunk name; implementers write invoke as i. A
 * library continuation passed last (a suspend lambda of three arguments, as flow's combine calls
 * it) reaches i as the {@link l5.d_2} the files cast it to.
 */
public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    /** invoke */
    Object i(Object first, Object second, Object third, Object fourth);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return i(first, second, third, fourth instanceof Continuation ? l5.d_2.of((Continuation<Object>) fourth) : fourth);
    }
}
