/*
 * Value object for the top bar operator: a label, an area text and whether that area is known.
 * Equality and hashing cover all three, and the two strings pass through Checks.paramNotNull.
 */
package app.renmeza;

import checks.Checks;
import logging.ErrorLogger;

public final class TopBarOperator {
    public final String areaText;
    public final boolean areaKnown;
    public final String label;

    public TopBarOperator(String label, String areaText, boolean areaKnown) {
        Checks.paramNotNull("label", label);
        Checks.paramNotNull("areaText", areaText);
        this.label = label;
        this.areaText = areaText;
        this.areaKnown = areaKnown;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopBarOperator)) {
            return false;
        }
        TopBarOperator other = (TopBarOperator) obj;
        return Checks.areEqual(this.label, other.label) && Checks.areEqual(this.areaText, other.areaText) && this.areaKnown == other.areaKnown;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 or 1237, added to the combined hash of label and areaText.
        // Two operators that differ only in areaKnown therefore hash exactly six apart.
        return Boolean.hashCode(this.areaKnown) + ErrorLogger.hashString(this.label.hashCode() * 31, 31, this.areaText);
    }

    public final String toString() {
        return ErrorLogger.finishWithBoolean(new StringBuilder("TopBarOperator(label=").append(this.label).append(", areaText=").append(this.areaText)
                .append(", areaKnown="), this.areaKnown, ")");
    }
}
