package app.renmeza;

/**
 * The order is relied on: ordinals 0 to 2 are mapped by RenmeZaBoxContent.
 */
public enum BankRevealState {
    FULL,
    TRIGGER,
    NONE
}
