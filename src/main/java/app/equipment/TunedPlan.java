/*
 * Names the single status colour, WARNING, which ReplyKind.REJECT carries.
 */
package app.equipment;

/** The status colour a reply kind is drawn in (its ring and dot); a kind without one is neutral. */
public enum TunedPlan {
    WARNING
}
