/*
 * Order matters: the error panel picks its text by position, so SESSION_EXPIRED is 0 and UNPAIRED
 * is 1.
 */
package app.operator2;

/**
 * Why a found operator's shift could not start on this tablet (the login's refusal): the
 * supervisor session expired, or the tablet is no longer paired. The error panel shows one text
 * for each, by position.
 */
public enum OperatorErrorType {
    SESSION_EXPIRED,
    UNPAIRED
}
