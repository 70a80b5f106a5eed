package G5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Adapter: kotlinx.coroutines.BuildersKt under its shrunk name: t is launch, d is async, x is runBlocking, D is withContext. */
public final class z_2 {
    private z_2() {
    }

    /** launch (mask: the $default bits of context and start) */
    public static Job t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
            (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
            (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** async (mask: the $default bits of context and start) */
    public static C_2 d(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Async always starts with CoroutineStart.DEFAULT here; no start argument is taken.
        return new DeferredAdapter(BuildersKt.async(scope,
            (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
            CoroutineStart.DEFAULT, block));
    }

    /** runBlocking */
    public static Object x(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw W5.D_2.sneaky(e);
        }
    }

    /** withContext */
    public static Object D(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
