package app.equipment2;

/**
 * Why pairing with the chosen machine failed, as the machine choice's state holds it
 * ({@code EquipmentSelectUiState.pairError}); {@link SyncFailed} carries the fetch failure.
 */
public interface AssignmentDao {
}
