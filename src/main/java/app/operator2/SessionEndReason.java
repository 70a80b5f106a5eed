/*
 * The two ways a session can end: SESSION_EXPIRED or UNPAIRED.
 */
package app.operator2;

public enum SessionEndReason {
   SESSION_EXPIRED,
   UNPAIRED;
}
