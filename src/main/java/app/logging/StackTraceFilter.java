package app.logging;

/**
 * Bir yığın izindeki kaynak satırlarını filtreler.
 */
public interface StackTraceFilter {

    /**
     * Returns the trace to use in place of the one given.
     */
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
