package app.backoff;

/**
 * The source of the random jitter added to retry delays, so that tablets do not retry in step.
 */
public final class JitterSource {
}
