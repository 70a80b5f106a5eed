package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.equipment.FailureReason
import app.errors.failureReasonOf
import java.util.Base64
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import retrofit2.Response

/** Helpers of the fleet screens (the network-facing part). */
object FleetUiSupport {
    /** The failure a refused registry call shows as. */
    @JvmStatic
    fun mapHttpError(response: Response<*>?, json: Any?): FailureReason = failureReasonOf(response, json)

    /**
     * When a JWT access token expires (its `exp` claim, in epoch milliseconds); null for a token that is not a JWT
     * or carries no expiry, such as an opaque one.
     */
    @JvmStatic
    fun tokenExpiry(json: T5.c_2, token: String): Long? = runCatching {
        val payload = String(Base64.getUrlDecoder().decode(token.split('.')[1]), Charsets.UTF_8)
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
        // the graph hands its screens' composable lambdas (U.b_2) as they are
        content = @Suppress("UNCHECKED_CAST") (content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit),
    )
}
