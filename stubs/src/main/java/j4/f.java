package j4;

import androidx.lifecycle.ViewModelProvider;

/** Adapter: androidx.lifecycle.ViewModelProvider.Factory under its shrunk name, holding the real factory (null for the owner's default). */
public final class f implements viewmodel.ViewModelFactory {
    public final ViewModelProvider.Factory real;

    public f(ViewModelProvider.Factory real) {
        this.real = real;
    }
}
