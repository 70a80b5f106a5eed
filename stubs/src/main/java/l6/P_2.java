package l6;

/** Adapter: retrofit2.Response under its shrunk name: a is raw(), b is body(), c is errorBody(). */
public final class P_2 {
    public final retrofit2.Response<?> real;
    /** raw() */
    public final W5.D_2 a;
    /** body() */
    public final Object b;
    /** errorBody() */
    public final W5.F_2 c;

    public P_2(retrofit2.Response<?> real) {
        this.real = real;
        this.a = new W5.D_2(real.raw());
        this.b = real.body();
        this.c = real.errorBody() == null ? null : new W5.F_2(real.errorBody());
    }
}
