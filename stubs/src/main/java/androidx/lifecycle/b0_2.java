package androidx.lifecycle;

/**
 * Adapter: androidx.lifecycle.ViewModelStoreOwner under its shrunk name, over the real owner (it is a
 * ViewModelStoreOwner itself). An owner with defaults (HasDefaultViewModelProviderFactory) comes as
 * the subclass that is also a {@code j_2}.
 */
public class b0_2 implements ViewModelStoreOwner {
    public final ViewModelStoreOwner real;

    b0_2(ViewModelStoreOwner real) {
        this.real = real;
    }

    /** The adapter over {@code owner} (null for none). */
    public static b0_2 of(ViewModelStoreOwner owner) {
        if (owner == null) {
            return null;
        }
        return owner instanceof HasDefaultViewModelProviderFactory ? new WithDefaults(owner) : new b0_2(owner);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return real.getViewModelStore();
    }

    static final class WithDefaults extends b0_2 implements j_2, HasDefaultViewModelProviderFactory {
        WithDefaults(ViewModelStoreOwner real) {
            super(real);
        }

        @Override
        public G1.b_2 a() {
            return new G1.b_2(((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras());
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory();
        }
    }
}
