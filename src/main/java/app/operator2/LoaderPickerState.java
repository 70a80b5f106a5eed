/*
 * Holds what a loader picker shows: the candidate list, the pit name and a noPosition flag.
 * AskLoader wraps this value, and equality covers all three fields.
 */
package app.operator2;

import java.util.List;

public final class LoaderPickerState {
    public final List candidates;
    public final boolean noPosition;
    public final String pitName;

    /**
     * candidates must be non-null, because hashCode calls its hashCode directly. pitName is
     * null-guarded there.
     */
    public LoaderPickerState(List candidates, String pitName, boolean noPosition) {
        this.candidates = candidates;
        this.pitName = pitName;
        this.noPosition = noPosition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoaderPickerState)) {
            return false;
        }
        LoaderPickerState loaderPickerState = (LoaderPickerState) obj;
        if (!v5.p_2.a(this.candidates, loaderPickerState.candidates) || !v5.p_2.a(this.pitName, loaderPickerState.pitName) || this.noPosition != loaderPickerState.noPosition) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (candidates*31 + pitName or 0)*31 + Boolean.hashCode(noPosition).
        int hashCode = this.candidates.hashCode() * 31;
        String str = this.pitName;
        return Boolean.hashCode(this.noPosition) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoaderPickerState(candidates=");
        sb.append(this.candidates);
        sb.append(", pitName=");
        sb.append(this.pitName);
        sb.append(", noPosition=");
        return logging.ErrorLogger.finishWithBoolean(sb, this.noPosition, ")");
    }
}
