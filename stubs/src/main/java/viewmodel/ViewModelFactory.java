package viewmodel;

/** Adapter: androidx.lifecycle.ViewModelProvider.Factory under a readable name (implemented by {@code j4.f}). */
public interface ViewModelFactory {
}
