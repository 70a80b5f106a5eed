package v5;

import kotlin.jvm.internal.Lambda;

/** Adapter: kotlin.jvm.internal.Lambda (a lambda class's base, with its arity) under its shrunk name. */
public abstract class q_2 extends Lambda {
    public q_2(int arity) {
        super(arity);
    }
}
