/*
 * Removes the pairing-blob key from a MutablePreferences inside a two-argument suspend block.
 * invoke receives the preferences and a continuation, create builds a fresh instance bound to
 * them, and invokeSuspend then performs the removal on that new instance and returns Unit.
 */
package app.pairing;

import base.Results;
import base.UnitValue;

import continuation.Resumable;

import coroutines.SuspendBlock;

import functions.Callable2;

import androidx.datastore.preferences.core.MutablePreferences;

/** Quita el blob de emparejamiento de las preferencias. */
public final class ClearBlobContinuation extends SuspendBlock implements Callable2 {
    /**
     * Set only by create; the instance that invoke is called on keeps it null.
     */
    public Object preferences;

    @Override
    public final Object invoke(Object o, Object o1) {
        ClearBlobContinuation clearBlobContinuation = (ClearBlobContinuation) create((MutablePreferences) o, (Resumable) o1);
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Runs the body at once with Unit as the resume value, so this call never returns a
        // suspended marker.
        clearBlobContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object preferences, Resumable continuation) {
        ClearBlobContinuation clearBlobContinuation = new ClearBlobContinuation(2, continuation);
        clearBlobContinuation.preferences = preferences;
        return clearBlobContinuation;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Results.throwOnFailure(o);
        ((MutablePreferences) preferences).remove(PairingRepository.blobKey);
        return UnitValue.INSTANCE;
    }

    public ClearBlobContinuation(int arity, Resumable continuation) {
        super(arity, continuation);
    }
}
