package W5;

import okhttp3.Protocol;

/** Adapter: okhttp3.Protocol under its shrunk name (the status line's protocols); holds the real one. */
public final class z_2 {
    /**
     * Only these two of Protocol's values are offered; HTTP_2 and the rest have no adapter here.
     */
    public static final z_2 HTTP_1_0 = new z_2(Protocol.HTTP_1_0);
    public static final z_2 HTTP_1_1 = new z_2(Protocol.HTTP_1_1);

    public final Protocol real;

    private z_2(Protocol real) {
        this.real = real;
    }
}
