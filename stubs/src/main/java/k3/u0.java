package k3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.SizeKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** Adapter: helpers merged under one shrunk name: viewModel(…) ({@code c0}) and Size(width, height) ({@code e}). */
public final class u0 {
    private u0() {
    }

    /** viewModel(modelClass, viewModelStoreOwner, key = null, factory, extras) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.lifecycle.V_2 c0(Class modelClass, androidx.lifecycle.b0_2 owner, j4.f factory, G1.b_2 extras, Composer composer) {
        // The key is always null, so the owner's store keeps one model per class.
        return (androidx.lifecycle.V_2) ViewModelKt.viewModel(modelClass, owner.real, null, factory == null ? null : factory.real, extras.real, composer, 0, 0);
    }

    /** Size(width, height), packed */
    public static long e(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
