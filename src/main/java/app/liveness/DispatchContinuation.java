/*
 * Resume record for ResumeDispatcher.invokeSuspend: q saves the value, sets bit 31 of state while
 * keeping its other bits, and calls invokeSuspend with null and this.
 */
package app.liveness;

import app.network.ResumeDispatcher;

public final class DispatchContinuation extends n5.c_2 {
    public final ResumeDispatcher scanner;
    public int state;
    public Object value;
    public DispatchContinuation(ResumeDispatcher scannerVar, l5.d_2 continuation) {
        super(continuation);
        this.scanner = scannerVar;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return scanner.invokeSuspend(null, this);
    }
}
