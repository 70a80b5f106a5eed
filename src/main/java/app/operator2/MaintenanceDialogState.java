/*
 * Holds an immutable snapshot of a maintenance dialog: whether it shows, a parked outbox summary,
 * whether a discard is being confirmed or is running, and an Integer result that may be null. New
 * states come from three places. The five-field constructor sets every field. The two-argument
 * constructor leaves everything but visible empty. copy$default keeps visible and takes each other
 * field from the old state or from the arguments, according to the mask bits. equals, hashCode and
 * toString cover all five fields.
 */
package app.operator2;

public final class MaintenanceDialogState {

    public final boolean visible;

    public final ParkedOutboxSummary parked;

    public final boolean confirmingDiscard;

    public final boolean discarding;

    public final Integer discarded;

    public MaintenanceDialogState(boolean visible, ParkedOutboxSummary parked, boolean confirmingDiscard, boolean discarding, Integer discarded) {
        this.visible = visible;
        this.parked = parked;
        this.confirmingDiscard = confirmingDiscard;
        this.discarding = discarding;
        this.discarded = discarded;
    }

    /**
     * When bit 0 of mask is set, visible is forced to false and the visible argument is ignored.
     * Example: (1, true) gives visible=false, while (0, true) gives visible=true. Every other field
     * starts empty: no parked summary, no confirmation, not discarding and no result.
     */
    public MaintenanceDialogState(int mask, boolean visible) {
        this((mask & 1) != 0 ? false : visible, null, false, false, null);
    }

    /** Cópia com máscara de campos; {@code visible} é sempre mantido do original. */
    public static MaintenanceDialogState copy$default(MaintenanceDialogState state, ParkedOutboxSummary parked, boolean confirmingDiscard, boolean discarding, Integer discarded, int mask) {
        boolean visible = state.visible;
        if ((mask & 2) != 0) {
            parked = state.parked;
        }
        if ((mask & 4) != 0) {
            confirmingDiscard = state.confirmingDiscard;
        }
        if ((mask & 8) != 0) {
            discarding = state.discarding;
        }
        if ((mask & 16) != 0) {
            discarded = state.discarded;
        }
        return new MaintenanceDialogState(visible, parked, confirmingDiscard, discarding, discarded);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order and the first mismatch returns false. The
        // booleans are compared with !=, while parked and discarded go through v5.p_2.a.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceDialogState)) {
            return false;
        }
        MaintenanceDialogState maintenanceDialogState = (MaintenanceDialogState) obj;
        boolean z = maintenanceDialogState.visible;
        if (this.visible != z) {
            return false;
        }
        if (!v5.p_2.a(this.parked, maintenanceDialogState.parked)) {
            return false;
        }
        if (this.confirmingDiscard != maintenanceDialogState.confirmingDiscard) {
            return false;
        }
        if (this.discarding != maintenanceDialogState.discarding) {
            return false;
        }
        if (!v5.p_2.a(this.discarded, maintenanceDialogState.discarded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null parked or a null discarded adds 0. visible and parked are combined with a factor
        // of 31 before the two booleans are folded in through ErrorLogger.hashBoolean.
        int iHashCode = Boolean.hashCode(this.visible) * 31;
        ParkedOutboxSummary parkedOutboxSummary = this.parked;
        int iG = logging.ErrorLogger.hashBoolean(logging.ErrorLogger.hashBoolean((iHashCode + (parkedOutboxSummary == null ? 0 : parkedOutboxSummary.hashCode())) * 31, 31, this.confirmingDiscard), 31, this.discarding);
        Integer num = this.discarded;
        return iG + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MaintenanceDialogState(visible=" + this.visible + ", parked=" + this.parked + ", confirmingDiscard=" + this.confirmingDiscard + ", discarding=" + this.discarding + ", discarded=" + this.discarded + ")";
    }
}
