/*
 * Plain enum of four agreement outcomes, with no fields or methods.
 */
package app.operator;

public enum AgreementOutcome {
    AGREES,
    DISAGREES,
    ABSENT,
    INDETERMINATE
}
