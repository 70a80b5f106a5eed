/*
 * Resume frame for PairEquipment.findCompany: it keeps savedString across the suspension.
 * invokeSuspend stores the resume value, sets the sign bit of label and re-enters findCompany with
 * a null argument and this frame.
 */
package app.pairing;

import coroutines.ContinuationFrame;

public final class PairingStepContinuation extends ContinuationFrame {
    public String savedString;
    public Object result;
    public int label;
    public final PairEquipment owner;

    public PairingStepContinuation(PairEquipment owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findCompany(null, this);
    }
}
