package app.updater

import app.update.UpdatePhase

/** The cab's own update as the keeper last reported it: its phase and the bytes fetched of the total (0: unknown). */
data class DownloadProgress(val phase: UpdatePhase, val bytesDone: Long, val bytesTotal: Long)
