package foundation;

/** Adapter: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (spacedBy) under a readable name (implemented by {@code w.f}). */
public interface SpacedArrangement extends VerticalArrangement {
}
