/*
 * Enumerates three submit results: Buffered, NotPaired and NoRoute.
 */
package app.operator2;

public enum SubmitOutcome {
    Buffered,
    NotPaired,
    NoRoute
}
