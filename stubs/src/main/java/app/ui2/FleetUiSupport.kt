@file:JvmName("FleetUiSupport")

package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adapter: androidx.navigation.compose.NavGraphBuilderKt.composable(route, arguments, content) under
 * a merged name (`addDestination`), with the shrunk defaults mask (bit 1 arguments, the others the
 * destination's defaults: no deep links, the graph's transitions).
 */
@JvmName("addDestination")
fun addDestination(
    builder: NavGraphBuilder,
    route: String,
    arguments: List<NamedNavArgument>?,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    mask: Int,
) = builder.composable(route, if (mask and 2 != 0 || arguments == null) emptyList() else arguments, content = content)
