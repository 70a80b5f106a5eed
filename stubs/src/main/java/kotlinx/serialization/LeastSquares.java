package kotlinx.serialization;

import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

/**
 * Adapter: Compose UI's polyFitLeastSquares (androidx.compose.ui.input.pointer.util) under a
 * readable name; the shrunk call drops the degree, which is the coefficient array's size less one.
 */
public final class LeastSquares {
    private LeastSquares() {
    }

    public static float[] fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // The degree comes from the array's length: three coefficients fit a degree-2 polynomial.
        return VelocityTrackerKt.polyFitLeastSquares(x, y, sampleCount, coefficients.length - 1, coefficients);
    }
}
