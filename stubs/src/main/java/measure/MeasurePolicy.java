package measure;

/** Adapter: androidx.compose.ui.layout.MeasurePolicy under a readable name (implemented by {@code v0.E_2} and {@code w.u}). */
public interface MeasurePolicy {
}
