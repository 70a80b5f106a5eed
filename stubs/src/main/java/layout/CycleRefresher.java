package layout;

/** Adapter: a Row's MeasurePolicy (rowMeasurePolicy) under a readable name (implemented by {@code w.I_2}). */
public interface CycleRefresher {
}
