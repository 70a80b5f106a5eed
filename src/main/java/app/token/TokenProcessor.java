/*
 * Two callbacks that each return whether processing is finished: handle for each state, onError
 * for failures.
 */
package app.token;

import C3.b_2;

/**
 * Waits on the installation's persisted entry: each state change is handed to {@link #handle},
 * which returns true once it has completed its task (and no longer needs to be called); an error
 * goes to {@link #onError}, which returns true when it has taken it.
 */
public interface TokenProcessor {
    boolean handle(b_2 token);

    boolean onError(Exception exception);
}
