/*
 * Bridges battery broadcasts into a cold flow of PowerState that starts with the current reading
 * and stops listening when collection ends.
 */
@file:JvmName("PowerStateUpdates")

package app.liveness

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.analytics.PowerState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The power state now and at every battery broadcast after ([PowerStateMonitor.readPowerState] of
 * ACTION_BATTERY_CHANGED, a sticky broadcast: registering hands back the last one).
 */
fun PowerStateMonitor.states(): Flow<PowerState> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // trySend does not suspend, so a reading is dropped rather than blocking the broadcast
            // thread if the channel cannot take it.
            trySend(PowerStateMonitor.readPowerState(this@states, intent))
        }
    }
    // Registering for a sticky action returns its last broadcast intent, which is read right away.
    val sticky = context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    trySend(PowerStateMonitor.readPowerState(this@states, sticky))
    // awaitClose keeps the flow open until the collector cancels, then unregisters the receiver.
    awaitClose { context.unregisterReceiver(receiver) }
}
