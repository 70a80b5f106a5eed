/*
 * A Flow that wraps the downstream collector in a ModeKeyedValueMapper built from the shared store
 * and an OutboxKind, then collects the upstream flow into it. caseIndex picks which mapper
 * variant, 0 or 1, is built each time collect runs. The flow itself keeps no state between
 * collections.
 */
package app.liveness;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncFlowCollector implements Flow {
    /**
     * Only 0 selects variant 0, and every other value selects variant 1. For example, 1 and 7
     * behave the same.
     */
    public final int caseIndex;
    public final Flow upstream;
    public final SyncStateStore store;
    public final OutboxKind mode;

    public SyncFlowCollector(Flow flow, SyncStateStore syncStateStore, OutboxKind outboxKind, int i) {
        this.caseIndex = i;
        this.upstream = flow;
        this.store = syncStateStore;
        this.mode = outboxKind;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // caseIndex selects which variant the wrapping collector applies
        switch (this.caseIndex) {
            case 0:
                ModeKeyedValueMapper modeKeyedValueMapper = new ModeKeyedValueMapper(flowCollector, this.store, this.mode, 0);
                Object collect = this.upstream.collect(modeKeyedValueMapper, continuation);
                // The suspended marker is passed up unchanged so the caller suspends too. Any
                // finished result is replaced with Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            default:
                ModeKeyedValueMapper modeKeyedValueMapper2 = new ModeKeyedValueMapper(flowCollector, this.store, this.mode, 1);
                Object collect2 = this.upstream.collect(modeKeyedValueMapper2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
