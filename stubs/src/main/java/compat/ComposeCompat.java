package compat;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: helpers under one readable name: viewModel(…) ({@code obtainViewModel}, the same as
 * {@code k3.u0.c0}), Dialog(onDismissRequest, properties, content) ({@code showSheet}) and
 * Offset(x, y) ({@code packOffset}).
 */
public final class ComposeCompat {
    private ComposeCompat() {
    }

    /** viewModel(modelClass, owner, key = null, factory, extras) */
    @SuppressWarnings("rawtypes")
    public static androidx.lifecycle.V_2 obtainViewModel(Class modelClass, androidx.lifecycle.b0_2 owner, viewmodel.ViewModelFactory factory,
            extras.ExtrasBase extras, Composer composer) {
        return k3.u0.c0(modelClass, owner, (j4.f) factory, (G1.b_2) extras, composer);
    }

    /** Dialog(onDismissRequest, properties, content) */
    @SuppressWarnings("rawtypes")
    public static void showSheet(Function0 onDismissRequest, dialogs.SheetOptions properties, Function2 content, Composer composer, int changed) {
        ComposeCompatAdapter.showSheet(onDismissRequest, properties, content, composer, changed);
    }

    /** Offset(x, y), packed */
    public static long packOffset(float x, float y) {
        return ComposeCompatAdapter.packOffset(x, y);
    }
}
