/*
 * Two message directions, Outbound and Inbound, plus a static Companion built as new
 * Companions(3).
 */
package app.equipment;

import meta.Companions;

public enum Direction {
    Outbound,
    Inbound;

    public static final Companions Companion = new Companions(3);
}
