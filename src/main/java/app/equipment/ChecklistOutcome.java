/*
 * Two checklist outcomes, each carrying a fixed lowercase string in wireValue: completed or
 * non_conforming.
 */
package app.equipment;

public enum ChecklistOutcome {
    Completed("completed"),
    NonConforming("non_conforming");

    public final String wireValue;

    ChecklistOutcome(String wireValue) {
        this.wireValue = wireValue;
    }
}
