package M;

/** Adapter: okhttp3.Headers.Builder under its shrunk name: e is removeAll(name). */
public final class W0_2 {
    public final okhttp3.Headers.Builder real;

    public W0_2(okhttp3.Headers.Builder real) {
        this.real = real;
    }

    /** removeAll */
    public W0_2 e(String name) {
        real.removeAll(name);
        return this;
    }
}
