/*
 * Suspend callback carrying one encoded blob. invoke builds a fresh copy through create, binds the
 * preferences argument to that copy and runs it at once, so the instance invoke is called on never
 * has its own preferences field set.
 */
package fueling;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Writes the encrypted targets blob into the edited preferences.
public final class SaveTargetsBlobLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object preferences;
    public final String blob;

    public SaveTargetsBlobLambda(final String blob, final Continuation continuation) {
        super(2, continuation);
        this.blob = blob;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SaveTargetsBlobLambda lambda = (SaveTargetsBlobLambda)this.create(o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(final Object preferences, final Continuation continuation) {
        final SaveTargetsBlobLambda lambda = new SaveTargetsBlobLambda(this.blob, continuation);
        lambda.preferences = preferences;
        return lambda;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // throwOnFailure rethrows if the lambda was resumed with a failed Result, before
        // preferences are touched.
        ResultKt.throwOnFailure(o);
        final MutablePreferences target = (MutablePreferences)this.preferences;
        final Preferences.Key key = FuelTargetsRepository.BLOB_KEY;
        // The cast above requires create to have set preferences to a MutablePreferences; the blob
        // replaces any earlier value under BLOB_KEY.
        target.set(FuelTargetsRepository.BLOB_KEY, this.blob);
        return Unit.INSTANCE;
    }
}
