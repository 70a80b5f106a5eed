/*
 * Replays OperatorScreen.renderCodeDetails for a captured DevicePairing. First it sets bit 0 on
 * the stored changed flags and passes them through M.d_2.W. The switch on kind has a case for 0
 * and a default, and both make the same call with the same arguments.
 */
package app.operator2;

import app.equipment.DevicePairing;

public final class OperatorHomeContent implements u5.e_2 {
    public final int kind;
    public final DevicePairing model;
    public final int changed;
    
    @Override
    public final Object k(Object anyComposer, Object anyInt) {
        final int intKind = this.kind;
        final M.p_2 composerIn = (M.p_2) anyComposer;
        final int intExtra = M.d_2.W(this.changed | 0x1);
        
        switch (intKind) {
            case 0: {
                OperatorScreen.renderCodeDetails(this.model, composerIn, intExtra);
                return h5.E_2.a;
                
            }
            default:
                OperatorScreen.renderCodeDetails(this.model, composerIn, intExtra);
                return h5.E_2.a;
        }
    }
    
    /**
     * Argument order differs from field order: changed is passed before kind.
     */
    public OperatorHomeContent(DevicePairing screenModel, int intChanged, int intKind) {
        this.kind = intKind;
        this.model = screenModel;
        this.changed = intChanged;
    }
}
