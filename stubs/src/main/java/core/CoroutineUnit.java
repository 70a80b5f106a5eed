package core;

/**
 * Adapter: kotlin.Unit under a readable name. The files declare {@code INSTANCE} as this type, so it is
 * a marker object of its own (kotlin.Unit is final); they only return it where the library ignores the
 * value (a composable lambda's or a suspend block's result) or hand it to throwOnFailure.
 */
public final class CoroutineUnit {
    public static final CoroutineUnit INSTANCE = new CoroutineUnit();

    private CoroutineUnit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
