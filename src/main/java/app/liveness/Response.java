package app.liveness;

/**
 * An answer, or the reason there is none.
 */
public interface Response {
    /**
     * Implementations delegate to a shared helper rather than answering per type.
     */
    boolean isAnswered();
}
