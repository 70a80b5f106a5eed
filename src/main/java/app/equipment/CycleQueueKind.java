/*
 * Two queue kinds, each with two int resources (the first constructor argument is shortLabelRes,
 * the second buttonLabelRes), an EquipmentState used as color, and codes for the load and dump
 * directions. Fila maps to Queue with queuedToLoad and queuedToDump. Manobra maps to EnRoute with
 * maneuveringToLoad and maneuveringToDump.
 */
package app.equipment;

public enum CycleQueueKind {
    Fila(2131820663, 2131820662, EquipmentState.Queue, "queuedToLoad", "queuedToDump"),
    Manobra(2131820665, 2131820664, EquipmentState.EnRoute, "maneuveringToLoad", "maneuveringToDump");

    public final int buttonLabelRes;
    public final EquipmentState color;
    public final int shortLabelRes;
    public final String toDumpCode;
    public final String toLoadCode;

    CycleQueueKind(int shortLabelRes, int buttonLabelRes, EquipmentState color, String toLoadCode, String toDumpCode) {
        this.shortLabelRes = shortLabelRes;
        this.buttonLabelRes = buttonLabelRes;
        this.color = color;
        this.toLoadCode = toLoadCode;
        this.toDumpCode = toDumpCode;
    }
}
