/*
 * Scans ReplyKind's values in declaration order and compares wire text exactly and
 * case-sensitively, so the first declared match wins.
 */
package app.replies;

import app.equipment.ReplyKind;

/** Finds a reply kind by its wire value; an unknown or missing value is {@link ReplyKind#OTHER}. */
public final class ReplyKindLookup {
    public static ReplyKind fromWire(String wire) {
        for (ReplyKind kind : ReplyKind.values()) {
            if (kind.wire.equals(wire)) {
                return kind;
            }
        }
        return ReplyKind.OTHER;
    }
}
