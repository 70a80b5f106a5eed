package foundation;

/** Adapter: androidx.compose.foundation.layout.Arrangement.Center's type under a readable name (implemented by {@code w.f}). */
public interface CenterArrangement extends SpacedArrangement {
}
