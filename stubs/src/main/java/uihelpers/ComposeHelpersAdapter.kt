@file:JvmName("ComposeHelpersAdapter")

package uihelpers

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Adapter plumbing for `uihelpers.ComposeHelpers`: NavHost over the app's graph and rememberLauncherForActivityResult. */
@Composable
@JvmName("navHost")
fun navHost(navController: NavHostController, builder: NavGraphBuilder.() -> Unit) =
    // The app's graph starts at its splash screen.
    NavHost(navController, startDestination = "splash", builder = builder)

@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("rememberLauncher")
fun rememberLauncher(contract: support.PermissionContract, onResult: (Any?) -> Unit): c.g_2 =
    c.g_2(rememberLauncherForActivityResult(contract.real as ActivityResultContract<Any?, Any?>, onResult))
