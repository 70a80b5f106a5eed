package v5;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Adapter: kotlin.jvm.internal.PropertyReference1Impl under its shrunk name (owner, name, signature,
 * flags); subclasses write {@code get}.
 */
public abstract class v_2 extends PropertyReference1Impl {
    @SuppressWarnings("rawtypes")
    public v_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
