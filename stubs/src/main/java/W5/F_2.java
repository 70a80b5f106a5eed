package W5;

/** Adapter: okhttp3.ResponseBody under its shrunk name: j is string(). */
public final class F_2 {
    public final okhttp3.ResponseBody real;

    public F_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    /** string */
    public String j() {
        try {
            return real.string();
        } catch (java.io.IOException e) {
            // The IOException from string() passes through undeclared, so Java callers cannot name
            // IOException in a catch around j alone.
            throw D_2.sneaky(e);
        }
    }
}
