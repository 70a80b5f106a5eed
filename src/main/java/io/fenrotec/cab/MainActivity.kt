package io.fenrotec.cab

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.di3.ActivityAccessor
import app.di3.CachedCode
import app.di3.KeeperPinContent
import app.di3.MainActivityInitializer
import app.di3.ThemeCollector
import app.gps.GpsCaptureViewModel
import app.launch.CabLaunchSignalSender
import app.operator2.FocusTaskLambda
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
    @JvmField var lockTaskPinner: LockTaskPinner? = null
    @JvmField var cabLaunchSignalSender: CabLaunchSignalSender? = null
    @JvmField var pinExitLatch: PinExitLatch? = null
    @JvmField var keyHolder: KeyHolder? = null

    /** The dark-theme preference the content follows. */
    val themePreferenceStore by lazy { component().themePreferenceStoreProvider.get() as ThemePreferenceStore }

    @JvmField val `updateViewModel$delegate` =
        ViewModelLazy(UpdateViewModel::class, ActivityAccessor(this, 1), ActivityAccessor(this, 0), ActivityAccessor(this, 2))
    @JvmField val `gpsCaptureViewModel$delegate` =
        ViewModelLazy(GpsCaptureViewModel::class, ActivityAccessor(this, 4), ActivityAccessor(this, 3), ActivityAccessor(this, 5))

    /** Which location prompt the permission requester shows. */
    @JvmField val locationPromptState = mutableIntStateOf(0)

    private val componentManager by lazy { CachedCode((application as FenroTecApplication).component) }

    init {
        addOnContextAvailableListener { MainActivityInitializer(this).a(it) }
    }

    /** The activity's component manager. */
    fun d(): Any = componentManager

    private fun component() = componentManager.component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val darkTheme = M.j0_2(null)
        lifecycleScope.launch { ThemeCollector(this@MainActivity, darkTheme)(this) }
        val updateStatus = (`updateViewModel$delegate`.value as UpdateViewModel).status
        setContent {
            KeeperPinContent(darkTheme, this, updateStatus, 1).k(M.p_2.wrap(currentComposer), 0)
        }
    }

    override fun onResume() {
        super.onResume()
        lockTaskPinner?.repinIfNeeded(this)
    }

    /** Hands the kiosk exit to the keeper's PIN gate. */
    fun requestKeeperPinExit() {
        FocusTaskLambda(0, this, MainActivity::class.java, "requestKeeperPinExit", "requestKeeperPinExit()V", 0, 8).invoke()
    }
}
