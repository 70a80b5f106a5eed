/*
 * Maps each stored pairing to a PairingView whose capture key holds the equipment id, tag, type
 * code and cadence, next to the tenant and mine ids. A null (unpaired) value passes through as
 * null, and every upstream value is emitted again, repeats included.
 */
package app.gps

import app.equipment.DevicePairing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow step over [source] chosen by [kind]: kind 0 turns each stored pairing into the capture's
 * [PairingView] (its machine and the mine's cadence as the key, its tenant and mine), null while unpaired.
 */
class SettingsChangeFlow(private val source: Flow<DevicePairing?>, private val kind: Int) : Flow<PairingView?> {
    override suspend fun collect(collector: FlowCollector<PairingView?>) {
        source.collect { p ->
            collector.emit(p?.let { PairingView(CaptureKey(p.equipmentId, p.equipmentTag, p.equipmentTypeCode, p.cadence), p.tenantId, p.mineId) })
        }
    }
}
