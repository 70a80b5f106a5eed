package W5;

/**
 * Adapter: okhttp3.HttpUrl.Builder under its shrunk name: e is parse(base, input), c is build(),
 * a is addPathSegments, b is addQueryParameter.
 */
public final class r_2 {
    okhttp3.HttpUrl.Builder real;

    public r_2() {
        this.real = new okhttp3.HttpUrl.Builder();
    }

    r_2(okhttp3.HttpUrl.Builder real) {
        this.real = real;
    }

    /** parse: the input resolved against base (or read alone when base is null) */
    public r_2 e(s_2 base, String input) {
        okhttp3.HttpUrl url = base == null ? okhttp3.HttpUrl.get(input) : base.real.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.real = url.newBuilder();
        return this;
    }

    /** addPathSegments */
    public r_2 a(String pathSegments) {
        real.addPathSegments(pathSegments);
        return this;
    }

    /** addQueryParameter */
    public r_2 b(String name, String value) {
        real.addQueryParameter(name, value);
        return this;
    }

    /** build */
    public s_2 c() {
        return new s_2(real.build());
    }
}
