package foundation;

/** Adapter: androidx.compose.foundation.layout.Arrangement.Vertical under a readable name (implemented by {@code w.c_2}). */
public interface VerticalArrangement {
}
