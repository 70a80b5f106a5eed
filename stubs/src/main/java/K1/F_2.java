package K1;

import android.content.Context;

/**
 * Stand-in: an image loader's builder under a shrunk name that no library on the class path
 * identifies (AppUtils.createImageLoader fills it; nothing calls that). It holds the context and the
 * decoder registry {@code v} the builder adds to.
 */
public final class F_2 {
    public final Context context;
    public final V_2 v = new V_2();

    public F_2(Context context) {
        this.context = context.getApplicationContext();
    }
}
