package W5;

/** Adapter: okhttp3.Headers under its shrunk name: c is get(name). */
public final class q_2 {
    public final okhttp3.Headers real;

    public q_2(okhttp3.Headers real) {
        this.real = real;
    }

    /** get */
    public String c(String name) {
        return real.get(name);
    }
}
