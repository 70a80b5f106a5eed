package l1;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Adapter: kotlin.io.CloseableKt under its shrunk name; f is closeFinally. */
public final class e_2 {
    private e_2() {
    }

    /** closeFinally */
    public static void f(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
