/*
 * Keeps the state of PairEquipment.pair between suspension points: inputs and intermediate values
 * (strings, mine, profile, ValueRef) live in fields. invokeSuspend stores the resume value, sets
 * the sign bit of label and calls pair again with three null arguments and this frame.
 */
package app.pairing;

import app.equipment.EquipmentModelProfile;
import app.equipment.Mine;

import coroutines.ContinuationFrame;

import runtime.ValueRef;

public final class PairingFlowContinuation extends ContinuationFrame {
    public PairEquipment pairer;
    public Object state;
    public String firstString;
    public String secondString;
    public String thirdString;
    public Mine mine;
    public String fourthString;
    public EquipmentModelProfile profile;
    public String fifthString;
    public ValueRef ref;
    public String sixthString;
    public Object result;
    public int label;
    public final PairEquipment owner;

    public PairingFlowContinuation(PairEquipment owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pair(null, null, null, this);
    }
}
