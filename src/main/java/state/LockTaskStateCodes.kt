package state

import kiosk.LockTaskState

/** The code the since clock is keyed on: the keeper's cause numbers, 5 for an unlock of no known cause. */
fun LockTaskState.toCauseCode(): Int = code
