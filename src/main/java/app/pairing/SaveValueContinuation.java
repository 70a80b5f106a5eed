/*
 * Writes one fixed string under blobKey through a two-argument suspend block. The constructor
 * captures the value, create copies it into a new instance bound to the given MutablePreferences,
 * and invokeSuspend on that instance sets the key.
 */
package app.pairing;

import base.Results;
import base.UnitValue;

import continuation.Resumable;

import coroutines.SuspendBlock;

import functions.Callable2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** Escribe el valor dado bajo la clave del blob de emparejamiento. */
public final class SaveValueContinuation extends SuspendBlock implements Callable2 {
    /**
     * Null on the instance that invoke is called on; it is set only on instances made by create.
     */
    public Object preferences;
    public final String value;

    public SaveValueContinuation(String value, Resumable continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SaveValueContinuation saveValueContinuation = (SaveValueContinuation) create((MutablePreferences) o, (Resumable) o1);
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Runs the body immediately with Unit and returns Unit, so no suspension happens here.
        saveValueContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object preferences, Resumable continuation) {
        SaveValueContinuation saveValueContinuation = new SaveValueContinuation(value, continuation);
        saveValueContinuation.preferences = preferences;
        return saveValueContinuation;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Results.throwOnFailure(o);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Preferences.Key key = PairingRepository.blobKey;
        // Replaces any string already stored under the key; value is not null-checked here.
        preferences.set(PairingRepository.blobKey, value);
        return UnitValue.INSTANCE;
    }
}
