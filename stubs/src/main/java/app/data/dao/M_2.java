package app.data.dao;

/**
 * Adapter: okhttp3.Request.Builder under its shrunk name: c is its headers builder
 * ({@link M.W0_2}), b is header(name, value), a is build().
 */
public final class M_2 {
    private final okhttp3.Request.Builder real;
    /** the headers builder */
    public final Object c;

    public M_2(okhttp3.Request request) {
        this.real = request.newBuilder();
        this.c = new M.W0_2(request.headers().newBuilder());
    }

    /** header */
    public M_2 b(String name, String value) {
        ((M.W0_2) c).real.set(name, value);
        return this;
    }

    /** build */
    public A0.b_2 a() {
        return new A0.b_2(real.headers(((M.W0_2) c).real.build()).build());
    }
}
