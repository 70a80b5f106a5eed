package kiosk

/**
 * What the kiosk-state receiver made of a keeper broadcast: an accepted cause ([KioskStateHolder]) or a
 * refusal with its reason ([RefusedKioskSignal]). The writer names the accepted one `CauseEvent` and the
 * type `KioskStateEvent`.
 */
sealed interface KioskStateSignal

/** A cause the keeper announced, 0..4 (0 locked, 1 PIN exit, 2 maintenance, 3 breaker, 4 not enforced). */
data class KioskStateHolder(@JvmField val cause: Int) : KioskStateSignal

/** A refused signal: "sender" (not the keeper) or "cause" (absent or outside 0..4). */
data class RefusedKioskSignal(@JvmField val reason: String) : KioskStateSignal
