package kotlinx.serialization;

import dagger.internal.Preconditions;

/** Adapter: Dagger's dagger.internal.Preconditions under a shrunk name (g: checkNotNullFromProvides). */
public final class e_2 {
    private e_2() {
    }

    public static Object g(Object reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
