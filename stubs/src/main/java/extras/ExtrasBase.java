package extras;

/** Adapter: androidx.lifecycle.viewmodel.CreationExtras under a readable name (implemented by {@code G1.b_2}). */
public interface ExtrasBase {
}
