package app.equipment;

/**
 * Each type links title and description resources to the equipment state it puts the machine in.
 */
public enum OperationType {
    Operation(2131820877, 2131820643, EquipmentState.Available),
    OperationalStop(2131820869, 2131820644, EquipmentState.Queue),
    Maintenance(2131820876, 2131820642, EquipmentState.Breakdown);

    // Resource ids of the title and the description.
    public final int titleRes;
    public final int descriptionRes;
    public final EquipmentState status;

    OperationType(int titleRes, int descriptionRes, EquipmentState equipmentState) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.status = equipmentState;
    }
}
