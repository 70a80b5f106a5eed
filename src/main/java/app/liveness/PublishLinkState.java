/*
 * Works on the x1.b_2 object passed as the first argument: n makes a fresh instance bound to the
 * same sink and stores that argument in value, and q calls d on it with the sink.
 */
package app.liveness;

public final class PublishLinkState extends n5.i_2 implements u5.e_2 {
    public final x1.e_2 sink;
    public Object value;
    public PublishLinkState(x1.e_2 dataStoreKey, l5.d_2 continuation) {
        super(2, continuation);
        this.sink = dataStoreKey;
    }

    @Override
    public final Object k(Object o, Object o1) {
        // k needs an x1.b_2 and an l5.d_2, or the casts throw; it returns h5.E_2.a whatever q
        // returns.
        PublishLinkState PublishLinkState = (PublishLinkState) n((x1.b_2) o, (l5.d_2) o1);
        kotlin.Unit CoroutineUnit = h5.E_2.a;
        PublishLinkState.q(CoroutineUnit);
        return CoroutineUnit;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        PublishLinkState PublishLinkState = new PublishLinkState(sink, continuation);
        PublishLinkState.value = obj;
        return PublishLinkState;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        ((x1.b_2) value).d(sink);
        return h5.E_2.a;
    }
}
