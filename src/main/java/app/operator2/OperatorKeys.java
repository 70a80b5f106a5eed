/*
 * keyMaintenance, keyShiftStatus, keyDispatch and keyHandover each pair a fixed int with the
 * matching lambda from OperatorComposableLambdas and false, built once when the class loads.
 */
package app.operator2;

public abstract class OperatorKeys {
    public static final U.b_2 keyMaintenance = new U.b_2(1545227093, OperatorComposableLambdas.maintenanceContent, false);
    public static final U.b_2 keyShiftStatus = new U.b_2(1200311348, OperatorComposableLambdas.shiftStatusContent, false);
    public static final U.b_2 keyDispatch = new U.b_2(705457860, OperatorComposableLambdas.dispatchContent, false);
    public static final U.b_2 keyHandover = new U.b_2(1450044757, OperatorComposableLambdas.handoverContent, false);
}
