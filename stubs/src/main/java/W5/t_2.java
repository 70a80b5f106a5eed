package W5;

import java.io.IOException;

/**
 * Adapter: okhttp3.Interceptor under its shrunk name; the files write intercept as a, taking the
 * chain as {@link b6.g_2} and answering the response as {@link D_2}.
 */
public interface t_2 extends okhttp3.Interceptor {
    /** intercept */
    D_2 a(b6.g_2 chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return a(new b6.g_2(chain)).real;
    }
}
