/*
 * Sealed set of route legs, each answering whether it has finished. MainLeg and ZoneLeg carry a
 * stop and a finished flag fixed at construction.
 */
package app.navigation

/**
 * The leg of a fuel truck's route in progress: towards a pick point ([MainLeg]), towards a zone
 * ([ZoneLeg]), or the fail-safe exit ([FailsafeLeg]). The fueling's close names its route from it.
 */
sealed interface NavLeg {
    fun isFinished(): Boolean
}

/** A stop of a leg: its id and whether it ends the route. */
class LegStop(val id: String, val isFinal: Boolean)

/**
 * pickId may be null when the leg targets no pick point.
 */
class MainLeg(val target: LegStop, val pickId: String?, private val finished: Boolean) : NavLeg {
    override fun isFinished(): Boolean = finished
}

class ZoneLeg(val zone: LegStop, private val finished: Boolean) : NavLeg {
    override fun isFinished(): Boolean = finished
}

/**
 * The fail-safe leg never reports itself finished.
 */
object FailsafeLeg : NavLeg {
    override fun isFinished(): Boolean = false
}
