package layout;

/** Adapter: androidx.compose.foundation.layout.Arrangement's values under a readable name (implemented by {@code w.a_2}, {@code w.c_2}, {@code w.f}). */
public interface ArrangementBase {
}
