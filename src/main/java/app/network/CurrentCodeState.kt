/*
 * Holds the two records the current code is chosen from and hands out the serializer that reads
 * and writes them. In the mask constructor, a mask of 1 keeps only server, dropping any local
 * passed in, while 3 keeps both.
 */
package app.network

import kotlinx.serialization.KSerializer

/**
 * The current code's stored blob (serial name `io.fenrotec.cab.data.repository.CurrentCodeBlob`):
 * the server's last snapshot of the equipment's code and the last code recorded on the tablet.
 */
data class CurrentCodeState(@JvmField val server: ServerRecord?, @JvmField val local: LocalRecord?) {
    /** As the serializer builds it: bit 0 of [seenMask] marks [server] read, bit 1 [local]. */
    constructor(seenMask: Int, server: ServerRecord?, local: LocalRecord?) :
        this(server.takeIf { seenMask and 1 != 0 }, local.takeIf { seenMask and 2 != 0 })

    companion object {
        // The cast is not checked, so the blob serializer must produce CurrentCodeState.
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<CurrentCodeState> = CurrentCodeBlobSerializer.INSTANCE as KSerializer<CurrentCodeState>
    }
}
