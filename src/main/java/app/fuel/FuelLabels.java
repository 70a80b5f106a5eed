package app.fuel;

import app.textinput.InputAction;

public abstract class FuelLabels {
    /**
     * Key tags of the conclude and adjustment numeric keypads, built once when the class loads.
     */
    public static final app.keypad.PinPadTags concludeLabels;
    public static final app.keypad.PinPadTags adjustmentLabels;

    static {
        // Key mappers are references to FuelKeys methods, identified by name and signature.
        FuelKeys concludeKeys;
        FuelKeys fuelKeys = concludeKeys = FuelKeys.INSTANCE;
        // Binds FuelKeys.concludeKey by name and signature; renaming or changing that method's
        // signature breaks the binding.
        InputAction concludeKey = new InputAction(1, concludeKeys, FuelKeys.class, "concludeKey", "concludeKey(C)Ljava/lang/String;", 0, 8);
        // The strings act as test or resource identifiers for backspace, submit and decimal keys;
        // keep them unique per keypad.
        concludeLabels = new app.keypad.PinPadTags(concludeKey, "fuel_conclude_backspace", "fuel_conclude_unused_submit", "fuel_conclude_decimal");
        InputAction adjustmentKey = new InputAction(1, fuelKeys, FuelKeys.class, "adjustmentKey", "adjustmentKey(C)Ljava/lang/String;", 0, 7);
        adjustmentLabels = new app.keypad.PinPadTags(adjustmentKey, "fuel_adjustment_backspace", "fuel_adjustment_unused_submit", "fuel_adjustment_decimal");
    }
}
