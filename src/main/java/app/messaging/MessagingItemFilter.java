/*
 * A shared single-argument predicate that returns Boolean true exactly when its argument is a
 * CycleState.Pending instance, and false for anything else, including null.
 */
package app.messaging;

import u5.Function1;

public final class MessagingItemFilter extends v5.q_2 implements Function1 {
    public static final MessagingItemFilter INSTANCE = new MessagingItemFilter(1);

    public MessagingItemFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object m(Object obj) {
        return Boolean.valueOf(obj instanceof CycleState.Pending);
    }
}
