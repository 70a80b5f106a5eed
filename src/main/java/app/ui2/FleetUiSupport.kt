/*
 * Bundles the static helpers that the Java fleet screens call. They cover modifier and navigation
 * glue, HTTP error and Retry-After mapping, Room's query dispatcher and JWT expiry reading. They
 * also hold the DataStore keys of the update-failure summaries, the kiosk exit hotspot, the route
 * picker's list and the current-code card. The helpers keep no state of their own: each works only
 * on its arguments or on the composition's locals. The summary keys must be used by both the
 * writer and the reader of a summary, so that names and value types agree.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.equipment.CycleQueueKind
import app.ui.theme.LocalAccentColors
import app.ui.theme.LocalSurfaceColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.equipment.FailureReason
import app.errors.failureReasonOf
import app.http.retryAfterMillis
import java.util.Base64
import kiosk.scrollSettle
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import retrofit2.Response

/** Helpers of the fleet screens (the network-facing part). */
object FleetUiSupport {
    /**
     * A button's click handling on a drawn surface: [onClick] while [enabled], the press shown by the
     * theme's ripple from [interactionSource].
     */
    @JvmStatic
    fun clickableButton(
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        onClick: () -> Unit,
    ): Y.o_2 = Y.o_2.of(
        Y.o_2.unwrap(modifier).clickable(
            interactionSource = interactionSource,
            indication = androidx.compose.material3.ripple(),
            enabled = enabled,
            onClick = onClick,
        ),
    )

    /** The failure a refused registry call shows as. */
    @JvmStatic
    fun mapHttpError(response: Response<*>?, json: Any?): FailureReason = failureReasonOf(response, json)

    /** The server's Retry-After of a refused call, in milliseconds; null when it gave none. */
    @JvmStatic
    fun parseRetryAfter(response: Response<*>?): Long? = response?.retryAfterMillis()

    /** Room's query dispatcher of [db] (androidx.room's internal `RoomDatabase.queryDispatcher`: its query executor as a dispatcher), where a transaction falls back to when no transaction element is in the context. */
    @JvmStatic
    fun queryDispatcher(db: androidx.room.RoomDatabase): kotlinx.coroutines.CoroutineDispatcher = db.queryExecutor.asCoroutineDispatcher()

    /**
     * When a JWT access token expires (its `exp` claim, in epoch milliseconds); null for a token that is not a JWT
     * or carries no expiry, such as an opaque one.
     */
    @JvmStatic
    fun tokenExpiry(json: T5.c_2, token: String): Long? = runCatching {
        // The payload is the middle dot-separated segment, and a token without one throws. The URL
        // decoder accepts JWT's unpadded base64url. Any malformed input ends as null through
        // getOrNull.
        val payload = String(Base64.getUrlDecoder().decode(token.split('.')[1]), Charsets.UTF_8)
        // exp is in seconds, so exp 60 yields 60000. A missing, fractional or non-numeric exp
        // gives null through longOrNull.
        json.real.parseToJsonElement(payload).jsonObject["exp"]?.jsonPrimitive?.longOrNull?.times(1000)
    }.getOrNull()

    /**
     * Adds a screen to the navigation graph (navigation-compose's `composable(route, arguments,
     * content)`; mask bit 1 leaves the arguments out, the destination takes the graph's defaults
     * otherwise).
     */
    @JvmStatic
    fun addDestination(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        content: Any,
        mask: Int,
    ) = builder.composable(
        route,
        if (mask and 2 != 0 || arguments == null) emptyList() else arguments,
    ) { entry ->
        // the graph hands its screens' composable lambdas (U.b_2, of several arities, so called
        // through the three-argument invoke rather than cast to a function type)
        (content as U.b_2).invoke(this, entry, currentComposer, 0)
    }

    // The keys of the update-failure summaries the keeper announces, one set per target ("keeper", "cab"):
    // the failure (cause, count, when, cooldown, stop reason), the install decision, and the stamp that
    // the summary store's window checks.
    @JvmStatic fun causeKey(target: String): Preferences.Key<Int> = intPreferencesKey("update_summary_${target}_cause")
    /**
     * Each name carries the target, so countKey("cab") is "update_summary_cab_count". This lets
     * the keeper's and the cab's summaries share one store without colliding. Each key's value
     * type is fixed here, so a reader must use the same function as the writer.
     */
    @JvmStatic fun countKey(target: String): Preferences.Key<Int> = intPreferencesKey("update_summary_${target}_count")
    @JvmStatic fun failureAtKey(target: String): Preferences.Key<Long> = longPreferencesKey("update_summary_${target}_failure_at")
    @JvmStatic fun cooldownUntilKey(target: String): Preferences.Key<Long> = longPreferencesKey("update_summary_${target}_cooldown_until")
    @JvmStatic fun stopReasonKey(target: String): Preferences.Key<Int> = intPreferencesKey("update_summary_${target}_stop_reason")
    @JvmStatic fun decisionKey(target: String): Preferences.Key<Int> = intPreferencesKey("update_summary_${target}_decision")
    @JvmStatic fun decidedAtKey(target: String): Preferences.Key<Long> = longPreferencesKey("update_summary_${target}_decided_at")
    @JvmStatic fun silentInstallBitsKey(target: String): Preferences.Key<Int> = intPreferencesKey("update_summary_${target}_silent_install_bits")
    @JvmStatic fun appliedAtElapsedKey(target: String): Preferences.Key<Long> = longPreferencesKey("update_summary_${target}_applied_at_elapsed")
    @JvmStatic fun bootEpochKey(target: String): Preferences.Key<Long> = longPreferencesKey("update_summary_${target}_boot_epoch")

    /**
     * The hidden kiosk exit over the cab's screen: a long press that starts in the top-start corner
     * ([KIOSK_EXIT_CORNER] square; top-right in a right-to-left layout) calls [exit], which hands over to the
     * keeper's PIN gate; the rest of that gesture is kept from the content.
     */
    @Composable
    @JvmStatic
    fun KioskExitHotspot(exit: u5.a_2, modifier: Modifier?, content: @Composable () -> Unit) {
        // The layout direction is read so the corner moves to the top-right in a right-to-left
        // layout.
        val direction = LocalLayoutDirection.current
        // The corner size is converted to pixels with the current density, since pointer positions
        // arrive in pixels.
        val corner = with(LocalDensity.current) { KIOSK_EXIT_CORNER.toPx() }
        // pointerInput is keyed on exit, direction and corner. A new lambda, a direction flip or a
        // density change therefore restarts the detector instead of leaving it with stale values.
        Box((modifier ?: Modifier).fillMaxSize().pointerInput(exit, direction, corner) { scrollSettle(corner, direction) { exit.invoke() } }) {
            // The content is placed inside the hotspot box, which fills the space it is given.
            content()
        }
    }

    /** [KioskExitHotspot] for the Java callers, whose content is a composable lambda held as `U.b_2`. */
    @Composable
    @JvmStatic
    fun KioskExitHotspot(exit: u5.a_2, modifier: Modifier?, content: U.b_2) =
        KioskExitHotspot(exit, modifier) { content.k(M.p_2.wrap(currentComposer), 0) }

    /** The side of the corner square where the kiosk exit's long press starts. */
    private val KIOSK_EXIT_CORNER = 72.dp

    /**
     * The routes the home's assignment gives to choose from (the picker opens when there are two or more): the
     * listed routes, then the active route the assignment names but does not list ([OperatorHomeUiState.retiredRoute]).
     */
    @JvmStatic
    fun assignedRoutes(state: app.operator2.OperatorHomeUiState): ArrayList<app.equipment.CycleRoute> {
        // The unchecked cast reads state.routes as CycleRoute. Copying into a new ArrayList keeps
        // the append below off the state's own list.
        @Suppress("UNCHECKED_CAST")
        val routes = ArrayList(state.routes as List<app.equipment.CycleRoute>)
        // The retired route comes last, and only when there is one: two listed routes plus a
        // retired one give three choices.
        state.retiredRoute?.let { routes.add(it) }
        return routes
    }

    /** The status colour a reply kind's plan is drawn in (the messaging overlay's reply ring and dot): a warning is the warning colour. */
    @JvmStatic
    fun statusColor(plan: app.equipment.TunedPlan, colors: c5.StatusColors): Long = when (plan) {
        // Returns the packed Long from StatusColors, not a Compose Color, for the Java caller to
        // convert.
        app.equipment.TunedPlan.WARNING -> colors.warningIcon
    }

    /**
     * The operator home's current-code card (`CursorColumnIndex.OperatorHomeContent`; the Java restart
     * block `app.operator2.CycleCardLambda` has its parameters): the code's label in its colour, the time
     * in it as m:ss (in the alert colour once [overLimit]) over the code's estimate (not at a handover),
     * the assigned truck and the description; then, while [showSubSteps], the queue and maneuver
     * buttons ([CycleQueueKind]'s button labels), each while its flag holds, disabled while [locked].
     */
    @Composable
    fun CycleCard(
        codeColor: Color, codeText: String, assignedTruck: String?, elapsedSec: Int,
        handover: Boolean, estSeconds: Int, overLimit: Boolean, description: String,
        showSubSteps: Boolean, showManeuver: Boolean, showQueue: Boolean, locked: Boolean,
        onQueue: () -> Unit, onManeuver: () -> Unit, modifier: Modifier?,
    ) {
        // The surface palette is read once and reused for the three text colours below.
        val surface = LocalSurfaceColors.current
        // The border takes the code colour, so the card's frame matches its label.
        Column((modifier ?: Modifier).fillMaxWidth().border(2.dp, codeColor, RoundedCornerShape(8.dp)).padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the label the spare width and pushes the timer to the end of
                // the row.
                Text(codeText, Modifier.weight(1f), color = codeColor, fontWeight = FontWeight.Bold, fontSize = 22.sp)
                // An estimate of 125 s shows as " / 2:05". No estimate is shown when it is zero or
                // negative, or at a handover.
                val estimate = if (estSeconds > 0 && !handover) " / %d:%02d".format(estSeconds / 60, estSeconds % 60) else ""
                // Elapsed time is shown as m:ss, so 75 s reads "1:15". Minutes are not capped, so
                // 3700 s reads "61:40".
                Text("%d:%02d".format(elapsedSec / 60, elapsedSec % 60) + estimate, color = if (overLimit) LocalAccentColors.current.alert else surface.textSecondary)
            }
            // The truck line appears only when a truck is assigned.
            assignedTruck?.let { Text(it, color = surface.textPrimary) }
            Text(description, color = surface.textSecondary)
            // The button row exists only under showSubSteps, and inside it each button also needs
            // its own flag.
            if (showSubSteps) Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // locked disables the buttons but keeps them on screen.
                if (showQueue) OutlinedButton(onQueue, enabled = !locked) { Text(stringResource(CycleQueueKind.Fila.buttonLabelRes)) }
                if (showManeuver) OutlinedButton(onManeuver, enabled = !locked) { Text(stringResource(CycleQueueKind.Manobra.buttonLabelRes)) }
            }
        }
    }
}
