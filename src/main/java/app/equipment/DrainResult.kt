package app.equipment

/** What a GPS drain pass did: the fixes uploaded and the fixes still waiting in the buffer. */
data class DrainResult(val uploaded: Int, val pending: Int)
