/*
 * Three mismatch cases, each carrying a lowercase wireName, for example "n_a" for NotApplicable.
 */
package app.pairing;

public enum PairingMismatch {
    OwnedMismatch("owned_mismatch"),
    NotPairedClaimed("not_paired_claimed"),
    NotApplicable("n_a");

    public final String wireName;

    private PairingMismatch(String wireName) {
        this.wireName = wireName;
    }
}
