/*
 * Turns the cached shift indicators row of one equipment into the home's ShiftIndicators model,
 * one result for each emission of the DAO's flow. observe decodes the row's payloadJson into a
 * ShiftIndicatorsDto and hands it to toIndicators, which maps each nested section and converts
 * timestamps through epochMillis.
 */
package app.operator2

import app.equipment.ShiftAvailability
import app.equipment.ShiftCycles
import app.equipment.ShiftIndicators
import app.equipment.ShiftProduction
import app.equipment.ShiftWindow
import app.equipment.VolumeUnit
import dto.ShiftIndicatorsDto
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The shift indicators stored for [equipmentId] (the last payload the updater fetched) as the
 * home shows them; null while none is stored or the stored payload is unreadable. Emits again on
 * every change of the cache.
 */
fun ShiftIndicatorsUpdater.observe(equipmentId: String): Flow<ShiftIndicators?> =
    shiftIndicatorsRepository.dao.observeForEquipment(equipmentId).map { row ->
        row?.let { runCatching { toIndicators(shiftIndicatorsRepository.json.a(it.payloadJson, ShiftIndicatorsDto.Companion.serializer()) as ShiftIndicatorsDto) }.getOrNull() }
    }

/**
 * Sections missing from the payload stay null in the result instead of failing; only a missing
 * cycle count is filled in, with 0.
 */
private fun toIndicators(dto: ShiftIndicatorsDto): ShiftIndicators {
    val shift = dto.shift
    val cycles = dto.cycles
    val production = dto.production
    // The mine states its production in tonnes ("t") or, otherwise, cubic metres.
    val unit = if (dto.productionUnit.equals("t", ignoreCase = true)) VolumeUnit.TONNES else VolumeUnit.M3
    return ShiftIndicators(
        dto.equipmentTag,
        dto.computedAt?.let { epochMillis(it) },
        shift?.let { ShiftWindow(it.name, it.startsAt?.let(::epochMillis), it.endsAt?.let(::epochMillis), it.elapsedSec, it.durationSec) },
        cycles?.let { ShiftCycles(it.count ?: 0, it.goal) },
        production?.let { ShiftProduction(it.value, it.goal, unit) },
        dto.utilization?.pct,
        dto.availability?.let { ShiftAvailability(it.pct, it.goalPct) },
    )
}

/**
 * A text that Instant.parse rejects, such as one without a zone, gives null for that one field
 * instead of failing the whole conversion.
 */
private fun epochMillis(text: String): Long? = runCatching { Instant.parse(text).toEpochMilli() }.getOrNull()
