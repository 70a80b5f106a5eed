/*
 * Wraps one LoaderPickerState as a value: two AskLoader objects are equal exactly when their
 * pickers are, and hashing and printing pass through to that picker.
 */
package app.operator2;

public final class AskLoader {
    public final LoaderPickerState picker;

    public AskLoader(LoaderPickerState picker) {
        this.picker = picker;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AskLoader) || !v5.p_2.a(this.picker, ((AskLoader) obj).picker)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.picker.hashCode();
    }

    @Override
    public String toString() {
        return "AskLoader(picker=" + this.picker + ")";
    }
}
