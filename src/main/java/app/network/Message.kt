package app.network

/** A message from the server about this tablet's possession of its equipment. */
sealed interface Message

/** A confirmed possession: the equipment, the tenant that holds it and the section (mine) it is in. */
data class AlertMessage(val equipmentId: String, val tenantId: String, val sectionId: String) : Message
