/*
 * Lists the two pairing outcomes, PROCEED and REQUEST_PAIR, with no attached data.
 */
package app.operator2;

public enum PairingAction {
    PROCEED,
    REQUEST_PAIR,
}
