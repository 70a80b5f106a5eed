/*
 * Groups the session store, the operator shift session and the operator event recorder, each
 * required non-null, with two mutable fields that start as false and null. No behaviour is defined
 * here; code reading currentWorkflow must allow for null until it is assigned.
 */
package app.operator;

import app.liveness.EventRecorder;

import kotlin.jvm.internal.Intrinsics;

public final class SessionCoordinator {
    public boolean pendingSetup;
    public SessionState currentWorkflow;
    public final SessionStore sessionStore;
    public final OperatorShiftSession operatorShiftSession;
    public final EventRecorder operatorEventRecorder;

    public SessionCoordinator(SessionStore sessionStore, OperatorShiftSession operatorShiftSession, EventRecorder operatorEventRecorder) {
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        Intrinsics.checkNotNullParameter(operatorShiftSession, "operatorShiftSession");
        Intrinsics.checkNotNullParameter(operatorEventRecorder, "operatorEventRecorder");
        this.sessionStore = sessionStore;
        this.operatorShiftSession = operatorShiftSession;
        this.operatorEventRecorder = operatorEventRecorder;
    }
}
