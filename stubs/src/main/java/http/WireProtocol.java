/*
 * Unlike okhttp3.Protocol, which is an enum, this class has no values(), ordinal() or get(name).
 */
package http;

import okhttp3.Protocol;

/** Adapter: okhttp3.Protocol under a readable name; each constant holds the real protocol. */
public final class WireProtocol {
    public static final WireProtocol HTTP_1_0 = new WireProtocol(Protocol.HTTP_1_0);
    public static final WireProtocol HTTP_1_1 = new WireProtocol(Protocol.HTTP_1_1);
    public static final WireProtocol H2_PRIOR_KNOWLEDGE = new WireProtocol(Protocol.H2_PRIOR_KNOWLEDGE);
    public static final WireProtocol HTTP_2 = new WireProtocol(Protocol.HTTP_2);
    @SuppressWarnings("deprecation")
    public static final WireProtocol SPDY_3 = new WireProtocol(Protocol.SPDY_3);
    public static final WireProtocol QUIC = new WireProtocol(Protocol.QUIC);

    public final Protocol real;

    private WireProtocol(Protocol real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
