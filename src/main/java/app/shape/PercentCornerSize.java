/*
 * A corner radius given as a share of the shape's size, with the percent limited to 0–100 when
 * constructed.
 */
package app.shape;

import e0.f;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // A value outside the range throws before the constructor finishes, so no out-of-range
        // instance is ever returned.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float toPx(long shapeSize, S0.b_2 density) {
        float spToPx = f.c(shapeSize);
        // With percent 25 and a value of 200 from f.c, the radius is 0.25 × 200 = 50.
        return (this.percent / 100.0f) * spToPx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize that = (PercentCornerSize) other;
        // Float.compare agrees with Float.hashCode, so 0.0 and -0.0 differ and NaN equals itself.
        int result = Float.compare(this.percent, that.percent);
        return result == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
