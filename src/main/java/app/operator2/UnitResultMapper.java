/*
 * A single shared J5.h_2 whose f ignores both arguments and always returns Unit.
 */
package app.operator2;

public final class UnitResultMapper implements J5.h_2 {
    public static final UnitResultMapper instance = new UnitResultMapper();

    @Override
    public final Object f(Object obj, l5.d_2 continuation) {
        return h5.E_2.a;
    }
}
