/*
 * Carries a session object, a DeviceConnectionState, a result and an int label for
 * DeviceSignalRouter.handleSignal; q saves its argument as result, sets label's sign bit and calls
 * that method with a null second argument.
 */
package device.signal;

import l5.d_2;
import n5.c_2;

public final class RouteSignalContinuation extends c_2 {
    public Object session;
    public DeviceConnectionState signal;
    public Object result;
    public int label;
    public final DeviceSignalRouter owner;

    public RouteSignalContinuation(DeviceSignalRouter owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceSignalRouter.handleSignal(this.owner, null, this);
    }
}
