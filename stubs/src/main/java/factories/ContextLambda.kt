package factories

import android.content.Context
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * Adapter: rememberNavController's factory (navigation-compose's createNavController(context)) under
 * a readable name, picked by the shrunk constructor's kind (16): a new controller of the app's
 * graph, with the Compose and dialog navigators.
 */
class ContextLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val context: Context) : () -> Any {
    override fun invoke(): Any = create(context)

    companion object {
        /** createNavController(context), as the app's own controller type */
        @JvmStatic
        fun create(context: Context): navhost.NavHostState = navhost.NavHostState(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
