/*
 * Suspend block that removes the fuel-target blob and recents keys from a data store. It runs
 * through Function2.invoke, which receives the store and a continuation.
 */
package fueling;

import kotlin.coroutines.Continuation;
import app.kotlincore.CoroutineResults;
import app.kotlincore.CoroutineUnit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.datastore.DataStoreReader;

public final class FuelingSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public FuelingSessionLambda(final int n, final Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Wraps the first argument with DataStoreReader.of, builds a fresh instance bound to it,
        // and runs the body once with a Unit resume value.
        return ((FuelingSessionLambda)this.create(DataStoreReader.of(o), (Continuation)o2)).invokeSuspend(CoroutineUnit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation<?> continuation) {
        // Each call gets its own instance holding its receiver in L$0, so separate invocations
        // share no state.
        final FuelingSessionLambda fuelingSessionLambda = new FuelingSessionLambda(2, (Continuation)continuation);
        fuelingSessionLambda.L$0 = l$0;
        return (Continuation)fuelingSessionLambda;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineResults.throwOnFailure(o);
        final DataStoreReader dataStoreReader = (DataStoreReader)this.L$0;
        // Removes both FuelTargetsRepository keys, the blob first and then recents, and finishes
        // with Unit without suspending.
        dataStoreReader.remove(FuelTargetsRepository.BLOB_KEY);
        dataStoreReader.remove(FuelTargetsRepository.RECENTS_KEY);
        return CoroutineUnit.INSTANCE;
    }
}
