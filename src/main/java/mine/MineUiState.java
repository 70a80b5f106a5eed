/*
 * Holds one immutable snapshot of the mine picker, set once by the constructor. mine() looks up
 * the picked id in the list on every call instead of storing the picked Mine, so a list that lacks
 * that id yields no mine.
 */
package mine;

import app.equipment.FailureReason;
import app.equipment.Mine;

import java.util.List;

/**
 * The mine choice's state: the mines the supervisor may pick (while loading, or why they could
 * not be read) and the id of the one picked ({@code checklistLabel}, as the screen reads it).
 */
public final class MineUiState {
    public final boolean loading;
    public final FailureReason failureReason;
    public final List<Mine> items;
    public final String checklistLabel;

    public MineUiState(boolean loading, FailureReason failureReason, List<Mine> items, String checklistLabel) {
        this.loading = loading;
        this.failureReason = failureReason;
        this.items = items;
        this.checklistLabel = checklistLabel;
    }

    /** The mine picked, while it is in the list; null before a pick. */
    public final Mine mine() {
        // The scan runs in list order, so with duplicate ids the first match wins. A null
        // checklistLabel matches nothing, because equals(null) is false.
        for (Mine mine : items) {
            if (mine.id.equals(checklistLabel)) {
                return mine;
            }
        }
        return null;
    }
}
