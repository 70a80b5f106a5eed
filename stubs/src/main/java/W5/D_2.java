package W5;

/**
 * Adapter: okhttp3.Response under its shrunk name: g is request(), p is priorResponse(), j is
 * code(), b is isSuccessful().
 */
public final class D_2 {
    public final okhttp3.Response real;
    /** request() */
    public final A0.b_2 g;
    /** priorResponse() */
    public final D_2 p;
    /** code() */
    public final int j;

    public D_2(okhttp3.Response real) {
        this.real = real;
        this.g = new A0.b_2(real.request());
        this.p = real.priorResponse() == null ? null : new D_2(real.priorResponse());
        this.j = real.code();
    }

    /** isSuccessful */
    public boolean b() {
        return real.isSuccessful();
    }

    /** Rethrows a checked exception the chain signature does not declare. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
