/*
 * Three named confirm modes, FULL, CONFIRM_UNDER_KEYPAD and FOOTER, declared in this order.
 */
package app.fuel;

public enum ConfirmMode {
    FULL,
    CONFIRM_UNDER_KEYPAD,
    FOOTER
}
