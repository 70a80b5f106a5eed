package app.equipment;

/**
 * Each type links title and description resources to the equipment state it puts the machine in,
 * and the accent colour (a colour resource) of its picker.
 */
public enum OperationType {
    Operation(2131820877, 2131820643, EquipmentState.Available, 2131099648),
    OperationalStop(2131820869, 2131820644, EquipmentState.Queue, 2131099649),
    Maintenance(2131820876, 2131820642, EquipmentState.Breakdown, 2131099650);

    // Resource ids of the title and the description.
    public final int titleRes;
    public final int descriptionRes;
    public final EquipmentState status;
    // Resource id of the picker's accent colour.
    public final int colorRes;

    OperationType(int titleRes, int descriptionRes, EquipmentState equipmentState, int colorRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.status = equipmentState;
        this.colorRes = colorRes;
    }
}
