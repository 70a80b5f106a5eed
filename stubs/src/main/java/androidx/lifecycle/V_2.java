package androidx.lifecycle;

/**
 * Adapter: androidx.lifecycle.ViewModel under its shrunk name. The app's view models extend it, so
 * each is the real ViewModel that viewModel() creates and keeps.
 */
public abstract class V_2 extends ViewModel {
}
