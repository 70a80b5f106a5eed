/*
 * Value holder that wraps one ParsedPayload. Its equals, hashCode and toString are all defined by
 * that payload, so two views with equal payloads count as the same view.
 */
package app.fuel;

public final class FuelInterceptView {

    public final app.equipment.ParsedPayload codeLabel;

    public FuelInterceptView(app.equipment.ParsedPayload codeLabel) {
        this.codeLabel = codeLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FuelInterceptView)) return false;

        FuelInterceptView that = (FuelInterceptView) other;

        // areEqual is used for the comparison, so two views whose payloads are both null count as
        // equal.
        if (!v5.Intrinsics.areEqual(codeLabel, that.codeLabel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return codeLabel.hashCode();
    }

    @Override
    public final String toString() {
        return "FuelInterceptView(codeLabel=" + codeLabel + ")";
    }
}
