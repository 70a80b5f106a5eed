/*
 * Hosts the Compose content and supplies its view models. MainActivityInitializer runs once the
 * activity has a context and fills the injected fields. The view-model factory builds graph-bound
 * view models from a component made for each request. Both view models are created on first read
 * through ViewModelLazy, using ActivityAccessor functions chosen by number. onResume asks the
 * pinner, once it has been injected, to pin the activity again.
 */
package io.fenrotec.cab

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import app.di3.ActivityAccessor
import app.di3.AppComponent2
import app.di3.BindingComponent
import app.di3.CachedCode
import app.di3.KeeperPinContent
import app.di3.MainActivityInitializer
import app.di3.SubcomponentImpl
import app.di3.ThemeCollector
import app.gps.GpsCaptureViewModel
import app.launch.CabLaunchSignalSender
import app.operator2.ScreenAction
import app.seed.KeyHolder
import app.updater.UpdateViewModel
import kiosk.LockTaskPinner
import kiosk.PinExitLatch
import kotlinx.coroutines.launch

/**
 * The cab's one activity: its content is the app's Compose tree, under the keeper's kiosk-exit
 * hotspot and the update gate; the activity stays pinned in lock-task mode while it is resumed.
 */
class MainActivity : ComponentActivity() {
    /** Set once [MainActivityInitializer] has injected the fields below. */
    @JvmField var injected = false
    /**
     * onResume reaches the pinner with ?., so no pinning is attempted while the field is still
     * null.
     */
    @JvmField internal var lockTaskPinner: LockTaskPinner? = null
    @JvmField var cabLaunchSignalSender: CabLaunchSignalSender? = null
    @JvmField var pinExitLatch: PinExitLatch? = null
    @JvmField var keyHolder: KeyHolder? = null

    /** The dark-theme preference the content follows. */
    val themePreferenceStore by lazy { component().themePreferenceStoreProvider.get() as ThemePreferenceStore }

    /**
     * ViewModelLazy takes the store, factory and extras producers in that order, so variants 1, 0
     * and 2 fill those three slots.
     */
    @JvmField val `updateViewModel$delegate` =
        ViewModelLazy(UpdateViewModel::class, accessor(1), accessor(0), accessor(2))
    /**
     * The same pattern uses variants 4, 3 and 5, so the two view models use no accessor in common.
     */
    @JvmField val `gpsCaptureViewModel$delegate` =
        ViewModelLazy(GpsCaptureViewModel::class, accessor(4), accessor(3), accessor(5))

    /**
     * The cast lets one helper serve every slot. Because generics are erased, the cast is not
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> accessor(variant: Int) = ActivityAccessor(this, variant) as () -> T

    /** The location permission the permission requester asks for. */
    private val locationPermission = J5.N_2(kotlinx.coroutines.flow.MutableStateFlow(android.Manifest.permission.ACCESS_FINE_LOCATION))

    /** Which location prompt the permission requester shows. */
    @JvmField val locationPromptState = mutableIntStateOf(0)

    /**
     * lazy delays reading application until after attach. A field initializer runs at
     * construction, before the activity has its application.
     */
    private val componentManager by lazy { CachedCode((application as FenroTecApplication).component) }

    /** The activity's component, over its retained one; the view-model factory reads both. */
    private val activityComponent by lazy { BindingComponent(component(), SubcomponentImpl(component())) }

    /**
     * The view models the graph builds (the activity component's keys) come from a new view-model
     * component, with the SavedStateHandle of the creation extras; any other from the activity's own
     * default factory.
     */
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        // The keys are computed once, the first time the factory is needed, and are reused for
        // every view model.
        val keys = activityComponent.createBindings()
        // super's factory is read here because this class's override returns viewModelFactory, so
        // reading it would lead back to this same factory.
        val fallback = super.defaultViewModelProviderFactory
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                if (!keys.containsKey(modelClass)) return fallback.create(modelClass, extras)
                // A new AppComponent2 is built for every view model created, each with the
                // SavedStateHandle from its own extras. createSavedStateHandle throws if the
                // extras lack the owner keys.
                val viewModels = AppComponent2(component(), activityComponent.subcomponent, extras.createSavedStateHandle())
                // getValue throws for a class that the keys hold but the map does not, so both
                // must list the same classes.
                @Suppress("UNCHECKED_CAST")
                return viewModels.hiltViewModelMap.getValue(modelClass).get() as T
            }
        }
    }

    /**
     * Any ViewModelProvider made with this activity as owner and no factory of its own uses this
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    init {
        // The listener fires inside super.onCreate, before the rest of onCreate runs, so the
        // fields are injected before the content is set.
        addOnContextAvailableListener(MainActivityInitializer(this))
    }

    /** The activity's component manager. */
    fun d(): Any = componentManager

    /**
     * The first call builds componentManager.
     */
    private fun component() = componentManager.component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme preference (null until its store is read) is the content's theme and gates the launch signal.
        val darkTheme = M.j0_2(null)
        // The collector runs in lifecycleScope, so it ends when the activity is destroyed.
        lifecycleScope.launch { ThemeCollector(this@MainActivity, darkTheme)(this) }
        setContent {
            KeeperPinContent(darkTheme, this, locationPermission, 1).k(M.p_2.wrap(currentComposer), 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from another task pins again when needed.
        lockTaskPinner?.repinIfNeeded(this)
    }

    /** Hands the kiosk exit to the keeper's PIN gate. */
    fun requestKeeperPinExit() {
        // ScreenAction gets the activity, this method's name and its JVM descriptor. The
        // descriptor ()V means no arguments and no result, and the action runs at once.
        ScreenAction(0, this, MainActivity::class.java, "requestKeeperPinExit", "requestKeeperPinExit()V", 0, 8).invoke()
    }
}
