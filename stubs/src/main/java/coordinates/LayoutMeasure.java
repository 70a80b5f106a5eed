package coordinates;

/** Adapter: a Box's MeasurePolicy under a readable name (implemented by {@code v0.E_2}). */
public interface LayoutMeasure {
}
