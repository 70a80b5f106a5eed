package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Adapter: androidx.lifecycle.ViewModelKt under its shrunk name; {@code j} is viewModelScope. */
public final class N_2 {
    private N_2() {
    }

    /** viewModelScope */
    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
