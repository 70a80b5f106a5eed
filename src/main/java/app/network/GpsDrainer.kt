package app.network

import app.equipment.DrainResult

/** Uploads the buffered GPS fixes in batches ([GpsDrain]). */
interface GpsDrainer {
    /** One drain pass over the buffer; tells how many fixes went up and how many are left. */
    suspend fun drain(): DrainResult

    /** Lets the next pass run even while a server-requested hold is in force. */
    suspend fun requestHoldRelease()
}
