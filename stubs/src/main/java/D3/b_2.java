package D3;

import okhttp3.internal.http.StatusLine;

/** Adapter: okhttp3.internal.http.StatusLine under its shrunk name; holds the real one. */
public final class b_2 {
    public final StatusLine real;

    public b_2(W5.z_2 protocol, int code, String message) {
        this.real = new StatusLine(protocol.real, code, message);
    }
}
