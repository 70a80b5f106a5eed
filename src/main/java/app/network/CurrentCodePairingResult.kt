package app.network

/** The outcome of a kiosk exit PIN refresh ([CurrentCodeRepository2.refreshCurrentCode]). */
sealed interface CurrentCodePairingResult

/** The PIN of the paired mine is stored; [accepted] is false when the mine has no PIN. */
data class PairingGranted(val accepted: Boolean) : CurrentCodePairingResult

/** The pairing moved to another mine (or went) while the PIN was fetched: nothing stored. */
data object PairingDenied : CurrentCodePairingResult

/** Not paired, offline or refused: the cached PIN stays and is announced again. */
data object CodeUnavailable : CurrentCodePairingResult

/** The server has no kiosk configuration for the mine (404): the cached PIN is announced again. */
data object CodeNotFound : CurrentCodePairingResult
