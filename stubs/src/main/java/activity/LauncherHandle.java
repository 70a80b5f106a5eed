package activity;

/** Adapter: androidx.activity.result.ActivityResultLauncher under a readable name (implemented by {@code c.g_2}). */
public interface LauncherHandle {
}
