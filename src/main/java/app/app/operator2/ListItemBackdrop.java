/*
 * Draws a two-layer shape from a color and a highlight flag. The outer layer has size 18 when
 * highlighted or 30 otherwise and is filled with a value derived from color and 0.18. The inner
 * layer is inset by 3 or 4 and filled with color itself. The instance holds only these two values,
 * so each call to k draws the same thing.
 */
package app.operator2;

public final class ListItemBackdrop implements u5.e_2 {
    public final boolean highlighted;
    public final long color;

    public ListItemBackdrop(long color, boolean highlighted) {
        this.highlighted = highlighted;
        this.color = color;
    }

    @Override
    public final Object k(Object value, Object changed) {
        M.p_2 composer = (M.p_2) value;
        int flags = ((Number) changed).intValue();
        int padding = 3;

        // Drawing is skipped only when the low two bits of the flags equal 2 and composer.x() is
        // true; any other flag value draws.
        if ((flags & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Y.l_2 fill = Y.l_2.a;
            boolean highlighted = this.highlighted;
            // Highlighted items use the smaller size 18 with inset 3; plain items use size 30 with
            // inset 4.
            Y.o_2 sized = androidx.compose.foundation.layout.c_2.g(fill, highlighted ? 18 : 30);
            C.d_2 shape = C.e_2.a;
            Y.o_2 shaped = e6.l_2.Y(sized, shape);
            long color = this.color;
            long dimmed = f0.t_2.b(0.18F, color);
            C2.g_2 transform = f0.I_2.a;
            Y.o_2 clipped = androidx.compose.foundation.a_2.a(shaped, dimmed, transform);
            Y.o_2 inset = androidx.compose.foundation.layout.b_2.g(clipped, !highlighted ? 4 : padding);
            Y.o_2 clippedInset = e6.l_2.Y(inset, shape);
            Y.o_2 background = androidx.compose.foundation.a_2.a(clippedInset, color, transform);
            w.m_2.a(background, composer, 0);
        }
        return h5.E_2.a;
    }
}
