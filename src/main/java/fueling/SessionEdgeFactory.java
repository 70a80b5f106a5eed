/*
 * j casts its first two arguments to SessionState and FuelingBinding and returns a new SessionEdge
 * at once, without suspending. The third argument is received as the continuation.
 */
package fueling;

import app.operator.SessionState;

/* Constructor reference SessionEdge::new as a three-argument suspending function. */
public final class SessionEdgeFactory extends v5.a_2 implements u5.f {

    /**
     * One shared instance, built with arity 3, serves every use of the reference.
     */
    public static final SessionEdgeFactory CONSTRUCTOR = new SessionEdgeFactory(3, 4, SessionEdge.class, v5.d_2.g, "<init>", "<init>(Lio/fenrotec/cab/data/session/SessionState;Lio/fenrotec/cab/data/fuel/FuelingBinding;)V");

    @Override
    public final Object j(Object state, Object binding, Object continuation) {
        SessionState edgeState = (SessionState) state;
        FuelingBinding edgeBinding = (FuelingBinding) binding;
        l5.d_2 completion = (l5.d_2) continuation;
        return new SessionEdge(edgeState, edgeBinding);
    }

    public SessionEdgeFactory(int arity, int flags, Class clazz, Object receiver, String name, String signature) {
        super(arity, flags, clazz, receiver, name, signature);
    }

}
