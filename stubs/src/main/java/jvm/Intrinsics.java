package jvm;

/** Adapter: kotlin.jvm.internal.Intrinsics.areEqual under a readable name. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
