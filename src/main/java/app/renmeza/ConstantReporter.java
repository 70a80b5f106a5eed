/*
 * Passes one fixed value to a stored callback each time a() runs, then returns h5.E_2.a;
 * RenmeZaRenderer builds it with variant 0, so onSurfaceAbsent receives Boolean.FALSE when there
 * is at most one route.
 */
package app.renmeza;

import app.equipment.ConformanceState;

/**
 * Hands a fixed value to the callback; the variant picks which value.
 */
public final class ConstantReporter implements u5.a_2 {
    public final int variant;
    public final u5.c_2 callback;

    public ConstantReporter(int variant, u5.c_2 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // Variants 0 and 3 both pass Boolean.FALSE, and 1 and 2 pass the two ConformanceState
        // values. Every other variant, negative ones included, falls to the default and passes the
        // character '0'.
        switch (variant) {
            case 0:
                {
                    Boolean value = Boolean.FALSE;
                    callback.m(value);
                    return h5.E_2.a;
                }
            case 1:
                {
                    ConformanceState state = ConformanceState.Conforming;
                    callback.m(state);
                    return h5.E_2.a;
                }
            case 2:
                {
                    ConformanceState state = ConformanceState.NonConforming;
                    callback.m(state);
                    return h5.E_2.a;
                }
            case 3:
                {
                    Boolean value = Boolean.FALSE;
                    callback.m(value);
                    return h5.E_2.a;
                }
            default:
                {
                    Character character = '0';
                    callback.m(character);
                    return h5.E_2.a;
                }
        }
    }
}
