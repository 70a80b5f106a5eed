/*
 * Holds the suspended state of OperatorLogin.login: the saved login and RosterEntry, the resume
 * result and the label. Resuming stores the result, sets the sign bit of label and calls login
 * again on authorizer with null arguments and itself.
 */
package app.operator;

import app.equipment.RosterEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionAuthContinuation extends ContinuationImpl {
    public OperatorLogin savedLogin;
    public RosterEntry savedEntry;
    public Object result;
    public int label;
    public final OperatorLogin authorizer;

    public SessionAuthContinuation(OperatorLogin operatorLogin, ContinuationImpl continuation) {
        super(continuation);
        this.authorizer = operatorLogin;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.authorizer.login(null, null, this);
    }
}
