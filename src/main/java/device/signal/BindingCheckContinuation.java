/*
 * Carries a router, a DevicePairing, a result and an int label for
 * DeviceSignalRouter.verifyBindingOrRestart; q saves its argument as result, sets label's sign bit
 * and calls that method again with this object.
 */
package device.signal;

import app.equipment.DevicePairing;
import n5.c_2;

public final class BindingCheckContinuation extends c_2 {
    public DeviceSignalRouter session;
    public DevicePairing request;
    public Object result;
    public int label;
    public final DeviceSignalRouter owner;

    public BindingCheckContinuation(DeviceSignalRouter owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyBindingOrRestart(this);
    }
}
