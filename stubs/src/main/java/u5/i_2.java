package u5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

/**
 * Adapter: kotlin.jvm.functions.Function6 under its shrunk name; implementers write invoke as g. A
 * library continuation passed last (a suspend lambda of five arguments, as flow's combine calls it)
 * reaches g as the {@link l5.d_2} the files cast it to.
 */
public interface i_2 extends Function6<Object, Object, Object, Object, Object, Object, Object> {
    /** invoke */
    Object g(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return g(first, second, third, fourth, fifth, sixth instanceof Continuation ? l5.d_2.of((Continuation<Object>) sixth) : sixth);
    }
}
