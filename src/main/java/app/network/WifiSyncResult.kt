package app.network

/** The outcome of a Wi-Fi networks sync ([RegistrySyncJob]). */
sealed interface WifiSyncResult

/** The mine's networks were saved and offered to the system; [count] of them. */
data class WifiSynced(val count: Int) : WifiSyncResult

/** The server has no Wi-Fi networks for the mine (404). */
data object WifiSyncNotFound : WifiSyncResult

/** Not paired, offline or refused: nothing changed. */
data object WifiSyncFailed : WifiSyncResult
