package c;

import androidx.activity.result.ActivityResultLauncher;

/** Adapter: androidx.activity.result.ActivityResultLauncher under its shrunk name, over the real launcher ({@code n0} is launch). */
public final class g_2 implements activity.LauncherHandle {
    @SuppressWarnings("rawtypes")
    public final ActivityResultLauncher real;

    @SuppressWarnings("rawtypes")
    public g_2(ActivityResultLauncher real) {
        this.real = real;
    }

    /** launch(input) */
    @SuppressWarnings("unchecked")
    public void n0(Object input) {
        real.launch(input);
    }
}
