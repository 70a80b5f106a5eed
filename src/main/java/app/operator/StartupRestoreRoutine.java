/*
 * Coroutine body that restores the persisted session once at process start through the restorer's
 * SessionStore. If restore() returns true, it logs the state read from stateFlow. A
 * CancellationException is rethrown, any other Exception is logged and swallowed, and the body
 * always finishes with Unit. invoke makes a fresh instance for the given continuation and runs it
 * at once.
 */
package app.operator;

import logging.ErrorLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import java.util.concurrent.CancellationException;

public final class StartupRestoreRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartupRestorer restorer;

    public StartupRestoreRoutine(StartupRestorer startupRestorer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.restorer = startupRestorer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create gives each invocation its own routine bound to the passed continuation; the casts
        // throw ClassCastException if the arguments are not a CoroutineScope and a Continuation.
        StartupRestoreRoutine startupRestoreRoutine = (StartupRestoreRoutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body contains no suspension point, so it runs to completion here and its return
        // value can be ignored.
        startupRestoreRoutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StartupRestoreRoutine(this.restorer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StartupRestorer startupRestorer = this.restorer;
        // A failed resume Result is rethrown before restore() is attempted.
        ResultKt.throwOnFailure(result);
        try {
            if (startupRestorer.sessionStore.restore()) {
                StringBuilder sb = new StringBuilder("session restored at process start (state=");
                // The state is read only after restore() returned true, so it reflects the
                // restored session.
                sb.append(startupRestorer.sessionStore.stateFlow.getValue());
                sb.append(")");
                Log.i("SessionStartupRestorer", sb.toString());
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            ErrorLogger.logError(e2, "session restore at process start failed: ", "SessionStartupRestorer");
        }
        return Unit.INSTANCE;
    }
}
