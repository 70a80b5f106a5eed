/*
 * Declares the fuel layer's host callbacks, the conclude form with its tank-limit block, the acts
 * held while a fueling is open, and copy helpers for the layer's state types. FuelAct's companion
 * turns an act into a journal FuelingRecord and into the route code the truck moves to, and
 * canStart and targetId build on those same cases. Each copy helper rebuilds its type through the
 * positional constructor, keeping the fields it does not expose, so the argument order must follow
 * that constructor.
 */
package app.fuel

import app.operator2.ActionButton
import fueling.FuelingRecord

/*
 * The parts of the fuel layer's state that the view model builds and the screens read, and the
 * Kotlin copies of the layer's Java records (what their callers name `copy(field = …)`).
 */

/** What the fuel layer asks of its host (the operator home): a notice, and the tank-limit alert. */
interface HostView {
    /** Shows the notice [messageRes] with its format [args] and an optional [action] label; gives the notice's id. */
    fun showMessage(messageRes: Int, args: List<ActionButton> = emptyList(), action: ActionButton? = null): Long

    /** Alerts that the typed litres exceed the target's tank (at most once a minute). */
    suspend fun alertFuelBlocked(atMillis: Long)
}

/**
 * The conclude form of the open fueling: the typed litres ([display]), whether they can be saved,
 * the tank-limit block and, when an intercepted act opened the form, its prompt ([result]).
 */
data class FuelTargetSubmission(
    @JvmField val fuelingId: String,
    @JvmField val kind: String,
    @JvmField val targetTag: String?,
    @JvmField val targetUnlisted: Boolean,
    @JvmField val recordedAtMs: Long,
    @JvmField val elapsedMinutes: Int,
    @JvmField val display: String,
    @JvmField val canSave: Boolean,
    @JvmField val blocked: BlockedError?,
    @JvmField val result: FuelPrompt?,
)

/** The typed litres exceed [limitLiters], the tank of [targetName] ([targetLabel]); [state] tells whether the alert has run. */
data class BlockedError(
    @JvmField val targetName: String,
    @JvmField val targetLabel: String?,
    @JvmField val limitLiters: Int,
    @JvmField val state: CheckState,
)

/** The prompt shown on the conclude form opened by an intercepted act. */
data class FuelPrompt(@JvmField val text: ActionButton)

/** An operator act held while a fueling is open (job D6), replayed through the host when it closes. */
sealed interface FuelAct {
    /**
     * Both functions accept a null act beside the three kinds; for example routeName(null) and
     * routeName(ShiftEndAct) both give "fuelTruckEnRoute".
     */
    companion object {
        /** The act as the journal keeps it with the closing fueling: its kind, route and whether it leaves the shift. */
        @JvmStatic
        fun describe(act: FuelAct?): FuelingRecord? = when (act) {
            // No act means no journal record.
            null -> null
            is NavigateAct -> FuelingRecord("navigate", act.destination.route, false, false)
            is ScreenAct -> FuelingRecord("screen", act.request.route, false, false)
            // The shift end is the only act with no route and the only record whose last flag is
            // true.
            ShiftEndAct -> FuelingRecord("shiftEnd", null, false, true)
        }

        /** The code the truck moves on to when the fueling closes: the act's route, else "fuelTruckEnRoute". */
        @JvmStatic
        fun routeName(act: FuelAct?): String = when (act) {
            is NavigateAct -> act.destination.route
            is ScreenAct -> act.request.route
            else -> "fuelTruckEnRoute"
        }
    }
}

/** A screen of the home, [restore]d from its saved state when it was open before. */
data class FuelDestination(@JvmField val route: String, @JvmField val restore: Boolean)

/** A move to another screen, with its arguments. */
data class NavigateAct(@JvmField val destination: FuelDestination, @JvmField val args: Map<String, String>) : FuelAct

/** A screen the home shows over itself. */
data class ScreenAct(@JvmField val request: FuelDestination) : FuelAct

/** The end of the operator's shift. */
object ShiftEndAct : FuelAct

/** Whether the act may still run once the fueling closes (a shift end closes the fueling by its code instead). */
fun FuelAct?.canStart(): Boolean = this != ShiftEndAct

/** The code the truck moves on to after the fueling: [FuelAct.routeName]. */
fun FuelAct?.targetId(): String = FuelAct.routeName(this)

/**
 * canStart has no parameter and is always carried over; an explicit null for a nullable field
 * clears it, while leaving it out keeps the current value.
 */
fun FuelLayerState.copy(
    open: FuelOpenView? = this.open,
    pendingRecords: Int = this.pendingRecords,
    targetPicker: FuelTargetPickerState? = this.targetPicker,
    conclude: FuelTargetSubmission? = this.conclude,
    cancelConfirm: FuelCancelConfirm? = this.cancelConfirm,
    adjustment: FuelAdjustmentState? = this.adjustment,
    locked: Boolean = this.locked,
    journalUnreadable: Boolean = this.journalUnreadable,
    journalStuck: Boolean = this.journalStuck,
): FuelLayerState = FuelLayerState(canStart, open, pendingRecords, targetPicker, conclude, cancelConfirm, adjustment, locked, journalUnreadable, journalStuck)

/**
 * adjustmentId always comes from this; only the four editable fields can change.
 */
fun FuelAdjustmentState.copy(
    type: String? = this.type,
    direction: String? = this.direction,
    input: String = this.input,
    canConfirm: Boolean = this.canConfirm,
): FuelAdjustmentState = FuelAdjustmentState(adjustmentId, type, direction, input, canConfirm)

/**
 * Only query and typeFilter can change; the listing time and the four lists are carried over, so a
 * new listing needs the constructor.
 */
fun FuelTargetPickerState.copy(query: String? = this.query, typeFilter: String? = this.typeFilter): FuelTargetPickerState =
    FuelTargetPickerState(listedAtMs, self, recents, all, typeChips, query, typeFilter)
