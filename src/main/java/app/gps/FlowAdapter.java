/*
 * Collects the wrapped flow through a ResumeDispatcher around the caller's collector. The
 * dispatcher gets 1 as its second argument when index is 0 and 20 otherwise. It always reports
 * COROUTINE_SUSPENDED to the caller.
 */
package app.gps;

import J5.g0_2;
import app.network.ResumeDispatcher;

public final class FlowAdapter implements J5.g_2
{
    public final int index;
    public final J5.L_2 flow;

    public FlowAdapter(final J5.L_2 flow, final int index) {
        this.index = index;
        this.flow = flow;
    }

    @Override
    public Object a(final J5.h_2 flowCollector, final l5.d_2 continuation) {
        ResumeDispatcher s;
        switch (this.index) {
            // Any index other than 0 takes this branch, so every non-zero index behaves the same.
            default: {
                s = new ResumeDispatcher(flowCollector, 20);
                break;
            }
            case 0: {
                s = new ResumeDispatcher(flowCollector, 1);
                break;
            }
        }
        ((g0_2)this.flow).a(s, continuation);
        // The value returned by the delegate's a call is not passed on. The caller always sees the
        // suspended marker.
        return m5.a_2.COROUTINE_SUSPENDED;
    }
}
