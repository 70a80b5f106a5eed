/*
 * Continues the interceptor chain only when the request has an Authorization header and D5.j_2.B0
 * returns false for its value; in every other case it throws instead of returning a response.
 */
package app.auth;

import W5.D_2;

/**
 * Refuses to send a request that carries no non-blank `Authorization` header.
 */
public final class BearerHeaderCheckInterceptor implements W5.t_2 {
    public static final BearerHeaderCheckInterceptor INSTANCE = new BearerHeaderCheckInterceptor();

    @Override
    public final D_2 a(b6.g_2 chain) {
        A0.b_2 request = (A0.b_2) chain.i;
        String authorization = ((W5.q_2) request.d).c("Authorization");
        if (authorization != null) {
            if (!D5.j_2.B0(authorization)) {
                return chain.f(request);
            }
        }
        throw sneakyThrow(new androidx.datastore.preferences.protobuf.j_2("no bearer: the beat was not sent"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged without being
        // declared in a throws clause.
        throw (T) thrown;
    }
}
