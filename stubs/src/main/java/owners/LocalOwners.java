package owners;

import androidx.compose.runtime.Composer;

/** Adapter: LocalViewModelStoreOwner.current under a readable name (the same as {@code H1.b_2.a}). */
public final class LocalOwners {
    private LocalOwners() {
    }

    public static androidx.lifecycle.b0_2 current(Composer composer) {
        return H1.b_2.a(composer);
    }
}
