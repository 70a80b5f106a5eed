package v5;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapter: kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name (the shrunk constructor
 * takes arity, flags, owner, receiver, name, signature); {@code h} is the bound receiver.
 */
public abstract class m_2 extends FunctionReferenceImpl implements intrinsics.FunctionRef {
    /** the bound receiver */
    public final Object h;

    @SuppressWarnings("rawtypes")
    public m_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.h = receiver;
    }
}
