/*
 * Resumable frame for DeviceHealthMonitor.collectSnapshot: proceed stores the delivered result,
 * sets the sign bit of label and re-enters collectSnapshot with this frame.
 */
package app.analytics;

import coroutine.ContinuationFrame;
import records.StoredEntry;
import status.StatusReport;

public final class ResumeStepC extends ContinuationFrame {
    /**
     * proceed touches only result and label. These fields, including snapshot, entry, statusReport
     * and the three texts, are left for collectSnapshot to fill and read.
     */
    public Object pendingValue;

    public Object pendingState;

    public DeviceSnapshot snapshot;

    public Object pendingResult;

    public StoredEntry entry;

    public StatusReport statusReport;

    public String primaryText;

    public String secondaryText;

    public String tertiaryText;

    public Object result;

    public int label;

    public final DeviceHealthMonitor monitor;

    public ResumeStepC(DeviceHealthMonitor deviceHealthMonitor, ContinuationFrame completion) {
        super(completion);
        this.monitor = deviceHealthMonitor;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.monitor.collectSnapshot(this);
    }
}
