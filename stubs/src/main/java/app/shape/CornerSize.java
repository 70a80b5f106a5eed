package app.shape;

/**
 * Adapter: androidx.compose.foundation.shape.CornerSize under the name the corner sizes of this
 * package implement: toPx(shapeSize, density) with the size packed and the density as {@code S0.b_2}.
 */
public interface CornerSize {
    float toPx(long shapeSize, S0.b_2 density);
}
