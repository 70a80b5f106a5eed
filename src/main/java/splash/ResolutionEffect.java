/*
 * Runs the splash effect's body with the login state and navigation callback it captured. k starts
 * a run by building a fresh copy through n with the given continuation, then calls q on that copy.
 * q calls the callback once, provided the state is non-null, and returns the same value that k
 * returns.
 */
package splash;

import flow.LoginState;

/**
 * The splash screen's effect, keyed on the resolved start screen: once the splash view model has
 * resolved where the app goes, it hands that destination to the navigation callback.
 */
public final class ResolutionEffect extends n5.i_2 implements u5.e_2 {
    public final LoginState loginState;
    public final kotlin.jvm.functions.Function1 onResolved;

    public ResolutionEffect(LoginState loginState, kotlin.jvm.functions.Function1 onResolved, l5.d_2 continuation) {
        super(2, continuation);
        this.loginState = loginState;
        this.onResolved = onResolved;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // The captured values are reused, but this instance is never run itself; only the copy
        // made for this continuation runs.
        ResolutionEffect effect = (ResolutionEffect) n(scope, (l5.d_2) continuation);
        Object unit = h5.E_2.a;
        effect.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object value, l5.d_2 continuation) {
        // The value argument is not read; the copy carries the same login state and callback.
        return new ResolutionEffect(this.loginState, this.onResolved, continuation);
    }

    @Override
    public final Object q(Object result) {
        h5.a_2.e(result);
        // Nothing happens while start-up is still being resolved.
        if (this.loginState != null) {
            // The state is passed as it is. Every run with a non-null state calls onResolved
            // again, so repeated runs hand over the destination again.
            this.onResolved.invoke(this.loginState);
        }
        return h5.E_2.a;
    }
}
