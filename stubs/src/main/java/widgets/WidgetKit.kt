@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:JvmName("WidgetKit")

package widgets

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/**
 * Adapter: hilt-navigation-compose's createHiltViewModelFactory(owner) under a readable name (the same as
 * `a.a_2.y`). Hilt is not on this build's class path; as Hilt's factory takes the app's view models from the
 * activity, this one is the activity's default view-model factory (the app's component), found by unwrapping
 * LocalContext; null (the owner's own default) when there is no activity.
 */
fun viewModelFactory(owner: androidx.lifecycle.b0_2, composer: Composer): j4.f? {
    // owner is ignored here, whereas Hilt's factory wraps owner's own default factory.
    var context = composer.consume(LocalContext)
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return j4.f(context.defaultViewModelProviderFactory)
        context = context.baseContext
    }
    return null
}
