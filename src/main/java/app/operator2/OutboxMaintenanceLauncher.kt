package app.operator2

import kotlinx.coroutines.withContext

/**
 * The maintenance-scrap job launcher: runs [OutboxPurgeStep] through `withContext`.
 */
internal suspend fun OutboxMaintenanceLauncher(vm: PairingViewModel): Unit = withContext(G5.k0_2.h) { OutboxPurgeStep(vm) }
