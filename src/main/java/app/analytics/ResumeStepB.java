/*
 * Resumable frame for DeviceHealthMonitor.reportHealth: proceed stores the delivered result and
 * calls reportHealth again with 0 and this frame.
 */
package app.analytics;

import coroutine.ContinuationFrame;

public final class ResumeStepB extends ContinuationFrame {
    public DeviceHealthMonitor savedMonitor;

    public int savedArgument;

    public Object result;

    public int label;

    public final DeviceHealthMonitor monitor;

    public ResumeStepB(DeviceHealthMonitor deviceHealthMonitor, ContinuationFrame completion) {
        super(completion);
        this.monitor = deviceHealthMonitor;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits, so label 1 becomes 0x80000001, and repeating
        // it changes nothing.
        this.label |= Integer.MIN_VALUE;
        return this.monitor.reportHealth(0, this);
    }
}
