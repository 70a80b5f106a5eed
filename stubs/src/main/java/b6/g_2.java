package b6;

/**
 * Adapter: okhttp3.Interceptor.Chain (okhttp3.internal.http.RealInterceptorChain) under its shrunk
 * name: i is request(), f is proceed(request).
 */
public final class g_2 {
    public final okhttp3.Interceptor.Chain real;
    /** request() */
    public final Object i;

    public g_2(okhttp3.Interceptor.Chain real) {
        this.real = real;
        this.i = new A0.b_2(real.request());
    }

    /** proceed */
    public W5.D_2 f(A0.b_2 request) {
        try {
            return new W5.D_2(real.proceed(request.real));
        } catch (java.io.IOException e) {
            throw W5.D_2.sneaky(e);
        }
    }
}
