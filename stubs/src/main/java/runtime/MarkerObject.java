package runtime;

/** Adapter: androidx.compose.runtime.structuralEqualityPolicy under a readable name ({@code STRUCTURAL}, the same as {@code M.W_2.l}). */
public final class MarkerObject {
    @SuppressWarnings("rawtypes")
    public static final androidx.compose.runtime.SnapshotMutationPolicy STRUCTURAL = M.W_2.l;

    private MarkerObject() {
    }
}
