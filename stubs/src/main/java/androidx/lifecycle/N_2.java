package androidx.lifecycle;

/** Adapter: lifecycle-viewmodel-ktx's ViewModelKt under its shrunk name: viewModelScope ({@code j}) as the {@code I1.a_2} the files take. */
public final class N_2 {
    private N_2() {
    }

    /** viewModel.viewModelScope */
    public static I1.a_2 j(ViewModel viewModel) {
        return I1.a_2.of(ViewModelKt.getViewModelScope(viewModel));
    }
}
