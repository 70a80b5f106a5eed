package layout;

/** Adapter: Arrangement.spacedBy's value (Arrangement.HorizontalOrVertical) under a readable name (implemented by {@code w.f}). */
public interface SpacedArrangement extends ArrangementBase {
}
