/*
 * The three machine kinds that MachineTypeParser.parse can return.
 */
package app.equipment;

public enum MachineType {
    Excavator,
    Loader,
    Backhoe
}
