/*
 * Picks each retry delay independently from the calling thread's ThreadLocalRandom, so callers
 * share no generator or lock; the bound 10_001 is exclusive, giving 0 to 10 000 ms inclusive.
 */
package app.backoff;

/**
 * The source of the random jitter added to retry delays, so that tablets do not retry in step.
 */
public final class JitterSource {

    /** A random delay of up to 10 s, spreading the tablets' re-armed passes. */
    public long nextDelayMillis() {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(10_001L);
    }
}
