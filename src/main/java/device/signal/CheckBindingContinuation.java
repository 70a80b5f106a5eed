/*
 * Carries a router, a result and an int label for DeviceSignalRouter.recoverSession; q saves its
 * argument as result, sets label's sign bit and passes owner and this object back to that static
 * method.
 */
package device.signal;

import n5.c_2;

public final class CheckBindingContinuation extends c_2 {
    public DeviceSignalRouter session;
    public Object result;
    public int label;
    public final DeviceSignalRouter owner;

    public CheckBindingContinuation(DeviceSignalRouter owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceSignalRouter.recoverSession(this.owner, this);
    }
}
