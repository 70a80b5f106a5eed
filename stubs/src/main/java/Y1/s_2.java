package Y1;

import androidx.work.Logger;

/** Adapter: androidx.work.Logger under its shrunk name: {@code d()} is Logger.get(), {@code a} debug(tag, message). */
public final class s_2 {
    public final Logger real;

    private s_2(Logger real) {
        this.real = real;
    }

    /** Logger.get() */
    public static s_2 d() {
        return new s_2(Logger.get());
    }

    /** debug(tag, message) */
    public void a(String tag, String message) {
        real.debug(tag, message);
    }
}
