package fueling

import app.equipment.FailureReason

/* What a run of [FuelTargetsRefresher] did. */

/** Not run: the tablet is not paired to a mine. */
object Skipped

/** The targets were fetched and cached. */
class Loaded(@JvmField val targets: FuelTargetList)

/** The fetch or the save failed, for [reason]. */
class Failed(@JvmField val reason: FailureReason)
