package m5;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under a shrunk name ({@code COROUTINE_SUSPENDED}). */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
