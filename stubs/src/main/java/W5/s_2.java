package W5;

/** Adapter: okhttp3.HttpUrl under its shrunk name: f is newBuilder(). */
public final class s_2 {
    public final okhttp3.HttpUrl real;

    public s_2(okhttp3.HttpUrl real) {
        this.real = real;
    }

    /** newBuilder */
    public r_2 f() {
        return new r_2(real.newBuilder());
    }
}
