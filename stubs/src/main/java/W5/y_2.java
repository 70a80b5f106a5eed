package W5;

/** Adapter: okhttp3.OkHttpClient under its shrunk name (the streams' client). */
public final class y_2 {
    public final okhttp3.OkHttpClient real;

    public y_2(okhttp3.OkHttpClient real) {
        this.real = real;
    }
}
