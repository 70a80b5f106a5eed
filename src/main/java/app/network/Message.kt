package app.network

/** A message from the server about this tablet's possession of its equipment. */
sealed interface Message

/** The server's possession verdict as the pairing's ownership check reads it (`CursorColumnIndex.validateOwnership`). */
typealias PairingCheck = Message

/**
 * A confirmed possession: the equipment, the tenant that holds it and the section (mine) it is in;
 * [deviceEquipmentMismatch] is the device the server holds the equipment for (null: not told), which
 * the ownership check compares with this tablet's.
 */
data class AlertMessage(
    val equipmentId: String,
    val tenantId: String,
    val sectionId: String,
    val deviceEquipmentMismatch: String? = null,
) : Message

/** The equipment waits for an operator's pairing request: the server holds no pairing for it. */
data object OperatorRequest : Message

/** The equipment is not paired. */
data object Unpaired : Message
