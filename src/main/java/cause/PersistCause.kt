package cause

import kiosk.KioskStateStore
import kiosk.applyKioskState

/** Records a cause the keeper announced in the kiosk-state store, stamped now. */
internal suspend fun persistCause(store: KioskStateStore, cause: Int) = applyKioskState(cause, store)
