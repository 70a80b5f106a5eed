/*
 * Flips a boolean held in a c0_2 on each call; a() delegates to invoke, and both mode branches
 * apply the same negation, so mode does not change the result.
 */
package app.login;

import M.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements u5.a_2 {
    public final int mode;
    public final c0_2 state;

    public ToggleStateAction(c0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    c0_2 booleanState = this.state;
                    // The Boolean cast unboxes the stored value, so a null value throws instead of
                    // flipping.
                    booleanState.setValue(!(Boolean) booleanState.getValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    c0_2 booleanState = this.state;
                    booleanState.setValue(!(Boolean) booleanState.getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
