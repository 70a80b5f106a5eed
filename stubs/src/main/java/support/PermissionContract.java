package support;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Adapter: androidx.activity.result.contract.ActivityResultContracts' contracts under a readable
 * name, picked as the shrunk constructor picks them (1: RequestMultiplePermissions).
 */
public final class PermissionContract {
    @SuppressWarnings("rawtypes")
    public final ActivityResultContract real;

    public PermissionContract(int kind) {
        // The kind is ignored: every value gives RequestMultiplePermissions.
        this.real = new ActivityResultContracts.RequestMultiplePermissions();
    }
}
