/*
 * Replays UiHelpersKt.CodePickerGrid with the color, codes, callback, modifier and flags captured
 * at construction. Only changed is adjusted: bit 0 is set and the result passes through M.d_2.W.
 * The values flags and extraFlags are forwarded untouched as the other two integer arguments.
 */
package app.operator2;

import app.ui.UiHelpersKt;

import java.util.List;

public final class PrimaryOperatorButtonContent implements u5.e_2 {
    public final long color;
    public final List codes;
    public final u5.c_2 onSelect;
    public final Y.o_2 modifier;
    public final int flags;
    public final int changed;
    public final int extraFlags;
    
    /**
     * The three int parameters are positional and easy to swap: intFlag becomes flags, intChanged
     * becomes the value adjusted before the call, and intExtra becomes the last argument.
     */
    public PrimaryOperatorButtonContent(long colorVal, List codesList,
                                 u5.c_2 selectLambda, Y.o_2 modifierIn,
                                 int intFlag, int intChanged, int intExtra) {
        
        this.color = colorVal;
        this.codes = codesList;
        this.onSelect = selectLambda;
        this.modifier = modifierIn;
        this.flags = intFlag;
        this.changed = intChanged;
        this.extraFlags = intExtra;
    }
    
    @Override
    public final Object k(Object anyComposer, Object anyInt) {
        M.p_2 composerIn = (M.p_2) anyComposer;
        int intExtra = M.d_2.W(this.changed | 0x1);
        UiHelpersKt.CodePickerGrid(this.color,
                this.codes, this.onSelect,
                modifier, this.flags, composerIn,
                intExtra, extraFlags);
        return h5.E_2.a;
    }
    
}
