/*
 * Collecting this flow collects the upstream with a LongKeyMapper that wraps the downstream
 * collector and the stored sink, using mapper mode 0 or 1.
 */
package app.liveness;

/** Collects the upstream flow through a {@link LongKeyMapper} built with this flow's mode. */
public final class CollectingFlow implements J5.g_2 {
    public final J5.g_2 upstream;
    public final x1.e_2 sink;
    public final int mode;

    public CollectingFlow(J5.g_2 upstream, x1.e_2 sink, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.sink = sink;
    }

    @Override
    public final Object a(J5.h_2 collector, l5.d_2 continuation) {
        // Only mode 0 passes 0 to the mapper; any other value, such as 2 or -1, takes the default
        // branch and passes 1.
        switch (mode) {
            case 0: {
                Object collect = upstream.a(new LongKeyMapper(collector, sink, 0), continuation);
                // The suspension marker is handed back unchanged; any other upstream result is
                // replaced with h5.E_2.a.
                return collect == m5.a_2.COROUTINE_SUSPENDED ? collect : h5.E_2.a;
            }
            default: {
                Object collect = upstream.a(new LongKeyMapper(collector, sink, 1), continuation);
                return collect == m5.a_2.COROUTINE_SUSPENDED ? collect : h5.E_2.a;
            }
        }
    }
}
