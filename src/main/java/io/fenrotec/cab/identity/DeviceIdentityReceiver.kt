package io.fenrotec.cab.identity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Process
import android.util.Log

import app.state.AppHelpers
import app.ui.util.AppUtils

import identity.AcceptedSignal
import identity.DeviceIdentityStore
import identity.IgnoredSignal
import identity.MacValidator

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.di3.AppComponent
import entrypoints.EntryPointAccessor

/**
 * Receives the device-identity broadcast sent by the keeper app.
 *
 * The sender uid is checked first; after that the MAC must be a valid MAC
 * address and the keeper version, once trimmed, must be non-empty and at most
 * 64 characters. A signal carrying neither value is refused.
 */
class DeviceIdentityReceiver : BroadcastReceiver() {

    @Inject
    lateinit var identityHandler: DeviceIdentityStore

    @Inject
    lateinit var appScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        inject(context)
        // Any other action is dropped silently, before the uid lookups and without a log line.
        if (intent.action != "io.fenrotec.cab.action.DEVICE_IDENTITY") return

        val senderUid = AppHelpers.getSenderUid(this)
        val ownPackageUid = AppHelpers.getOwnUid(context)
        val thisUid = Process.myUid()

        // The sender check runs before any extra is read, so a refused sender never has its
        // payload parsed.
        val result = if (!AppUtils.isMatchingId(senderUid, ownPackageUid, thisUid)) {
            IgnoredSignal("sender")
        } else {
            // An invalid MAC becomes null instead of refusing the whole signal, so a valid keeper
            // version can still be accepted alone.
            val mac = intent.getStringExtra("wifiMac")?.takeIf { MacValidator.isValid(it) }
            // Trimming runs before the length check, so " 1.2 " is kept as "1.2"; blank or
            // 65-character values become null.
            val keeperVersion = intent.getStringExtra("keeperVersion")
                ?.trim()?.takeIf { it.isNotEmpty() && it.length <= 64 }

            // One usable value is enough; the other is passed on as null, and the refusal reason
            // is "mac" even when both extras were present.
            if (mac == null && keeperVersion == null) IgnoredSignal("mac") else AcceptedSignal(mac, keeperVersion)
        }

        when (result) {
            is IgnoredSignal -> {
                Log.w(TAG, "refusing a device-identity signal (reason=${result.reason})")
            }

            is AcceptedSignal -> {
                // The log records only whether each value is present, never the MAC or version
                // itself.
                Log.i(
                    TAG,
                    "device identity announced by the keeper " +
                            "(mac=${result.mac != null}, keeperVersion=${result.keeperVersion != null})",
                )
                // The store update runs on the injected scope so onReceive returns without waiting
                // for it.
                appScope.launch {
                    identityHandler.handle(result)
                }
            }
        }
    }

    /**
     * Sets the injected fields from the application component on the first broadcast, as Hilt's
     * generated receiver base does for @AndroidEntryPoint (Hilt is not in this build).
     */
    private fun inject(context: Context) {
        if (::identityHandler.isInitialized) return
        val component = EntryPointAccessor.get(context) as AppComponent
        identityHandler = component.deviceIdentityStoreProvider.get() as DeviceIdentityStore
        appScope = component.scopeProvider.get() as CoroutineScope
    }

    private companion object {
        const val TAG = "DeviceIdentity"
    }
}
