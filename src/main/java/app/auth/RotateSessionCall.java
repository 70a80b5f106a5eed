/*
 * Captures the arguments of one SessionRotator.tryRotate call so that a() can run it later. a()
 * passes timeoutMillis as the lock wait and retryDeadline as the refresh time budget, and asks for
 * interrupts to be rethrown.
 */
package app.auth;

/**
 * Runs [SessionRotator#tryRotate] for a token, waiting at most [timeoutMillis] for the refresh lock.
 */
public final class RotateSessionCall implements u5.a_2 {

    public RotateSessionCall(SessionRotator sessionRotator, String str, long timeoutMillis, long retryDeadline) {
        this.rotator = sessionRotator;
        this.token = str;
        this.timeoutMillis = timeoutMillis;
        this.retryDeadline = retryDeadline;
    }

    @Override
    public final Object a() {
        // Boxing makes the lock wait non-null, so tryRotate uses a timed tryLock and can return
        // BUSY instead of blocking.
        Long timeout = timeoutMillis;
        return rotator.tryRotate(token, timeout, retryDeadline, true);
    }

    public final SessionRotator rotator;
    public final String        token;
    public final long          timeoutMillis;
    public final long          retryDeadline;
}
