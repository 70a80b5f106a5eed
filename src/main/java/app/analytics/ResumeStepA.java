/*
 * Resumable frame for DeviceHealthMonitor.checkHealth: proceed stores the delivered result and
 * calls checkHealth again with 0 and this frame.
 */
package app.analytics;

import coroutine.ContinuationFrame;

public final class ResumeStepA extends ContinuationFrame {
    public DeviceHealthMonitor savedMonitor;

    public int savedArgument;

    public Object result;

    public int label;

    public final DeviceHealthMonitor monitor;

    public ResumeStepA(DeviceHealthMonitor deviceHealthMonitor, ContinuationFrame completion) {
        super(completion);
        this.monitor = deviceHealthMonitor;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits, so label 2 becomes 0x80000002, and repeating
        // it changes nothing.
        this.label |= Integer.MIN_VALUE;
        return this.monitor.checkHealth(0, this);
    }
}
