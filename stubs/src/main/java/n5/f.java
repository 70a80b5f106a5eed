package n5;

/** Adapter: kotlin.coroutines.jvm.internal.Boxing under its shrunk name ({@code a} is boxInt). */
public final class f {
    private f() {
    }

    /** boxInt */
    public static Integer a(int value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxInt(value);
    }
}
