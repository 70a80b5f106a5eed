package r4;

/**
 * Adapter: okhttp3.Request.Builder under its shrunk name: a is the url (W5.s_2), b is
 * header(name, value), a() is build().
 */
public final class M_2 {
    private final okhttp3.Request.Builder real = new okhttp3.Request.Builder();
    /** the url */
    public W5.s_2 a;

    /** header */
    public M_2 b(String name, String value) {
        real.header(name, value);
        return this;
    }

    /** build */
    public A0.b_2 a() {
        // A null url throws NullPointerException here, unlike OkHttp, whose build throws
        // IllegalStateException.
        return new A0.b_2(real.url(a.real).build());
    }
}
