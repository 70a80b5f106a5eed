/*
 * Wraps one LoaderClaim with value semantics. Two instances are equal when v5.p_2.a reports their
 * claims equal, and the hash follows the claim's own hash.
 */
package app.operator2;

public final class Proceed {
    public final LoaderClaim claim;
    
    public Proceed(LoaderClaim loaderClaim) {
        this.claim = loaderClaim;
    }
    
    @Override
    public final boolean equals(Object anyOther) {
        if (this == anyOther) {
            return true;
        }
        if (!(anyOther instanceof Proceed)) {
            return false;
        }
        final Proceed proceed = (Proceed) anyOther;
        return v5.p_2.a(this.claim, proceed.claim);
    }
    
    @Override
    public final int hashCode() {
        // A null claim hashes to 0, so a Proceed without a claim still gets a defined hash.
        return this.claim == null ? 0 : this.claim.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Proceed(claim=" + this.claim + ")";
    }
}
