/*
 * Declares the recorder's result types and three lookup markers. Each singleton's toString gives
 * the text it prints as; for example, OK prints as Adjusted and EmptyJournal as Unreadable.
 */
package fueling

/**
 * What a fueling write of the recorder came to: [StartedOutcome], [ConcludedOutcome],
 * [CancelledOutcome], [OK] (an adjustment queued) or [RejectedResult].
 */
interface FuelingOutcome

/** A fuel adjustment was queued. */
object OK : FuelingOutcome {
    override fun toString(): String = "Adjusted"
}

/** The journal could not be read for the current pairing (no pairing, or a blob that no longer decrypts). */
object EmptyJournal : FuelingMarker {
    override fun toString(): String = "Unreadable"
}

/** No pairing or journal to look a fueling up in, or an entry past its open and closing phases. */
object Idle : FuelingMarker {
    override fun toString(): String = "Idle"
}

/** The journal holds no entry of that fueling for the current pairing. */
object NotFound : FuelingMarker {
    override fun toString(): String = "NotFound"
}
