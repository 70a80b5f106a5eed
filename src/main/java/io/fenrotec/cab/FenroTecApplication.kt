package io.fenrotec.cab

import android.app.Application
import app.di3.AppComponent
import app.operator.SessionStore
import app.operator.StartupRestoreRoutine
import app.operator.StartupRestorer
import appcontext.ContextModule
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cab's application: it builds the app's object graph once, at process start, and starts the
 * work that lives as long as the process.
 */
open class FenroTecApplication : Application() {
    /** The application component; receivers and activities reach it through [entrypoints.EntryPointAccessor]. */
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        component = AppComponent(ContextModule(this))
        val scope = component.scopeProvider.get() as G5.w_2
        val sessionStore = component.sessionStoreProvider.get() as SessionStore
        // The restore routine is a suspend lambda compiled to Java; it is launched as one.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = StartupRestoreRoutine(StartupRestorer(sessionStore, scope), null) as suspend CoroutineScope.() -> Unit)
    }
}
