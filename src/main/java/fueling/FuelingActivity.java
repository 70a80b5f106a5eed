/*
 * Immutable record of a fueling activity. It holds whether the activity was recorded, an optional
 * FuelingRecord and a closing time in milliseconds. equals, hashCode and toString cover all three
 * fields, and the text output uses the ClosedAct label.
 */
package fueling;

public final class FuelingActivity {
    public final boolean recorded;
    public final FuelingRecord continuation;
    public final long closingAtMs;

    public FuelingActivity(boolean recorded, FuelingRecord continuation, long closingAtMs) {
        super();
        this.recorded = recorded;
        this.continuation = continuation;
        this.closingAtMs = closingAtMs;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FuelingActivity) {
            if (this.recorded != ((FuelingActivity)obj).recorded) {
                return false;
            }
            if (!v5.p_2.a(this.continuation, ((FuelingActivity)obj).continuation)) {
                return false;
            }
            if (this.closingAtMs != ((FuelingActivity)obj).closingAtMs) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The fields are folded in order with a multiplier of 31. For recorded true, a null
        // continuation and closingAtMs 0: 1231 times 31 is 38161, plus 0 gives 38161, times 31 is
        // 1182991, plus Long.hashCode(0), which is 0, gives 1182991.
        int recordedHash = Boolean.hashCode(this.recorded) * 31;
        // A null continuation contributes 0, so the nullable field never throws here.
        final int continuationHash = this.continuation == null ? 0 : this.continuation.hashCode();
        int partial = (recordedHash + continuationHash) * 31;
        return Long.hashCode(this.closingAtMs) + partial;
    }

    @Override // java.lang.Object
    public String toString() {
        final StringBuilder builder = new StringBuilder("ClosedAct(recorded=").append(this.recorded)
                .append(", continuation=").append(this.continuation).append(", closingAtMs=");
        return logging.ErrorLogger.finishWithLong(this.closingAtMs, ")", builder);
    }
}
