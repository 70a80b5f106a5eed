package H5;

import android.os.Handler;
import kotlinx.coroutines.android.HandlerContext;

/**
 * Adapter: kotlinx.coroutines.android.HandlerContext (the Main dispatcher) under its shrunk name; holds
 * the real one, with its handler ({@code i}, private in the library) read once.
 */
public final class e_2 {
    public final HandlerContext real;
    public final Handler i;

    public e_2(HandlerContext real) {
        this.real = real;
        try {
            java.lang.reflect.Field field = HandlerContext.class.getDeclaredField("handler");
            field.setAccessible(true);
            this.i = (Handler) field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
