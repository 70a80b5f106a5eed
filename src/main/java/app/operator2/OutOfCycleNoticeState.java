/*
 * Carries two flags for an out-of-cycle notice, visible and selfAssign, compared and hashed as a
 * pair.
 */
package app.operator2;

public final class OutOfCycleNoticeState {
    public final boolean selfAssign;
    public final boolean visible;

    public OutOfCycleNoticeState(boolean visible, boolean selfAssign) {
        this.visible = visible;
        this.selfAssign = selfAssign;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutOfCycleNoticeState)) {
            return false;
        }
        OutOfCycleNoticeState outOfCycleNoticeState = (OutOfCycleNoticeState) obj;
        if (this.visible != outOfCycleNoticeState.visible || this.selfAssign != outOfCycleNoticeState.selfAssign) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is Boolean.hashCode(visible)*31 + Boolean.hashCode(selfAssign). Example: both
        // true gives 1231*31 + 1231 = 39392.
        return Boolean.hashCode(this.selfAssign) + (Boolean.hashCode(this.visible) * 31);
    }

    @Override
    public String toString() {
        return "OutOfCycleNoticeState(visible=" + this.visible + ", selfAssign=" + this.selfAssign + ")";
    }
}
