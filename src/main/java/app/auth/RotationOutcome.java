package app.auth;

/**
 * The result of one attempt to rotate the operator's session token.
 */
public enum RotationOutcome {
    /**
     * A fresh token is held, minted by this rotation or by one that landed first.
     */
    ROTATED,
    /**
     * Another rotation held the lock and it was not acquired within the caller's wait.
     */
    BUSY,
    /**
     * The refresh call failed with an I/O error; the session is kept.
     */
    TRANSPORT,
    /**
     * The refresh call did not finish within its time budget; the session is kept.
     */
    TIMEOUT,
    /**
     * The refresh was rejected without an auth-service verdict; the session is kept.
     */
    REFUSED,
    /**
     * A definitive auth-service verdict; the session was ended.
     */
    DEFINITIVE,
    /**
     * No session held; there is nothing to rotate.
     */
    NO_SESSION,
    /**
     * The refresh failed unexpectedly or was interrupted.
     */
    FAULT,
    /**
     * Not returned by any path in the rotator shown here.
     */
    SPACED
}
