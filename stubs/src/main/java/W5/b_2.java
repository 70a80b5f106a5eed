package W5;

/**
 * Adapter: okhttp3.Authenticator under its shrunk name; the files write authenticate as b, taking
 * the route as {@link G_2} and the response as {@link D_2}.
 */
public interface b_2 extends okhttp3.Authenticator {
    /** authenticate */
    A0.b_2 b(G_2 route, D_2 response);

    @Override
    default okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        A0.b_2 request = b(route == null ? null : new G_2(route), new D_2(response));
        return request == null ? null : request.real;
    }
}
