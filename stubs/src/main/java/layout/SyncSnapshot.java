package layout;

/** Adapter: a Column's MeasurePolicy (columnMeasurePolicy) under a readable name (implemented by {@code w.u}). */
public interface SyncSnapshot {
}
