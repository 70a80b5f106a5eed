/*
 * Adapts a source flow so that each collection goes through a ResumeDispatcher wrapped around the
 * caller's collector. The dispatcher is built with code 3 when kind is 0 and with code 23 for any
 * other kind. Collection returns Unit once the source finishes without suspending; otherwise the
 * suspension marker is handed back unchanged.
 */
package app.gps;

import app.network.CoroutineAdapter;
import app.network.ResumeDispatcher;
import h5.Unit;
import J5.Flow;
import J5.FlowCollector;
import l5.Continuation;
import m5.CoroutineSingletons;

/**
 * Flow that collects the source flow through a {@link ResumeDispatcher} of the given kind.
 */
public final class CollectorAdapter implements Flow {
    public final int kind;
    public final CoroutineAdapter source;

    public CollectorAdapter(CoroutineAdapter source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Only kind 0 has its own case; every other value, negative ones included, takes the
        // default branch.
        switch (kind) {
            case 0:
                {
                    ResumeDispatcher resumeDispatcher = new ResumeDispatcher(collector, 3);
                    Object result = source.collect(resumeDispatcher, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    ResumeDispatcher resumeDispatcher2 = new ResumeDispatcher(collector, 23);
                    Object result = source.collect(resumeDispatcher2, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
