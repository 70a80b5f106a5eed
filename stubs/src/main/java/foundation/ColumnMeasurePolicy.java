package foundation;

/** Adapter: a Column's MeasurePolicy under a readable name (implemented by {@code w.u}). */
public interface ColumnMeasurePolicy extends measure.MeasurePolicy {
}
