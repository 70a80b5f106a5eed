/*
 * Three layout values, STACKED, SIDE_BY_SIDE and FOOTER, declared in this order.
 */
package app.fuel;

public enum LayoutMode {
    STACKED,
    SIDE_BY_SIDE,
    FOOTER
}
