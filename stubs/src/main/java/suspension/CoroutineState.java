package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Adapter: kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED) under a readable name. */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
