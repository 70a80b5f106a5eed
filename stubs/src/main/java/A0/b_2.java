/*
 * Wraps a Request: d holds its headers, n a new wrapper.
 */
package A0;

/** Adapter: okhttp3.Request under its shrunk name: d is headers(), n is newBuilder(). */
public final class b_2 {
    public final okhttp3.Request real;
    /** headers() */
    public final Object d;

    public b_2(okhttp3.Request real) {
        this.real = real;
        this.d = new W5.q_2(real.headers());
    }

    /** newBuilder */
    public app.data.dao.M_2 n() {
        return new app.data.dao.M_2(real);
    }
}
