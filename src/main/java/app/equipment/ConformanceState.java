/*
 * Three conformance states, where each constant's label string is the same text as its name().
 */
package app.equipment;

public enum ConformanceState {
    Conforming("Conforming"),
    NonConforming("NonConforming"),
    NotVerified("NotVerified");
    
    public final String label;

    ConformanceState(String label) {
        this.label = label;
    }
}
