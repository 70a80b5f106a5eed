package W5;

/** Adapter: okhttp3.Route under its shrunk name. */
public final class G_2 {
    public final okhttp3.Route real;

    public G_2(okhttp3.Route real) {
        this.real = real;
    }
}
