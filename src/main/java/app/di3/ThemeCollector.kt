package app.di3

import M.j0_2
import app.operator.SessionEffectDispatcher
import io.fenrotec.cab.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class ThemeCollector(
    private val activity: MainActivity, // owner of the theme preference store
    private val preferences: j0_2 // handed to the collector of the theme flow
) {
    /**
     * Suspends for as long as the theme preference flow keeps emitting; each value goes to the
     * dispatcher built with id 14.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val store = activity.themePreferenceStore
        val lambda = SessionEffectDispatcher(14, preferences)
        store.flow.collect(lambda)
    }
}
