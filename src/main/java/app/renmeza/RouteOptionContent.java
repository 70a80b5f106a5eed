/*
 * Carries a route option card's body arguments into a composable lambda. The lambda passes them
 * unchanged and in the same order to RouteOptionCard.content, together with the composer it is
 * invoked with and a literal 0 as the last argument.
 */
package app.renmeza;

/** The body of a route option card (routeOption's Surface content): its label, status and active dot. */
public final class RouteOptionContent implements u5.e_2 {
    public final RouteLabel label;
    public final boolean compact;
    public final long titleColor;
    public final String statusText;
    public final boolean showActiveIndicator;
    public final long subtitleColor;

    public RouteOptionContent(RouteLabel label, boolean compact, long titleColor, String statusText, boolean showActiveIndicator, long subtitleColor) {
        this.label = label;
        this.compact = compact;
        this.titleColor = titleColor;
        this.statusText = statusText;
        this.showActiveIndicator = showActiveIndicator;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        // The composer arrives untyped; anything that is not an M.p_2 fails here with
        // ClassCastException.
        M.p_2 p = (M.p_2) composer;
        // Skips when the card reports no change and the composer allows it.
        if ((((Number) changed).intValue() & 3) == 2 && p.x()) {
            p.L();
        } else {
            // Taken whenever the low two bits of changed are not 2 (for example 0, 1 or 3), or
            // when p.x() returns false even though the bits equal 2.
            RouteOptionCard.content(label, compact, titleColor, statusText, showActiveIndicator, subtitleColor, p, 0);
        }
        return h5.E_2.a;
    }
}
