/*
 * Builds picker options from cached FuelTargets and orders targets and type chips by a fixed type
 * rank.
 */
package app.fuel

import fueling.FuelTarget

/** A chip of the target picker that filters the list by one equipment type ([id] is the type code). */
data class FuelChip(@JvmField val id: String, @JvmField val label: String)

/** The picker's option for a cached fuel target. */
fun FuelTarget?.toFuelTargetOption(): FuelTargetOption? =
    this?.let { FuelTargetOption(it.equipmentId, it.tag, it.equipmentTypeCode, it.equipmentTypeName, it.equipmentModelName) }

/**
 * The order of the picker's lists: the machines a fuel truck serves most (haul trucks, then the
 * loading fleet) first, each type by tag; chips by label.
 */
object VehiclePriority {
    private val typeRank = listOf("HaulTruck", "Excavator", "Loader")

    /**
     * Unlisted or null types rank after the list: rank("Loader") is 2, while rank("Dozer") and
     * rank(null) are 3.
     */
    private fun rank(typeCode: String?): Int = typeRank.indexOf(typeCode).let { if (it < 0) typeRank.size else it }

    /**
     * Ties in rank fall to type code, where null sorts first, then to tag.
     */
    @JvmField
    val compareTargets: Comparator<FuelTarget> =
        compareBy<FuelTarget>({ rank(it.equipmentTypeCode) }, { it.equipmentTypeCode }, { it.tag })

    @JvmField
    val compareTypeChips: Comparator<FuelChip> = compareBy<FuelChip>({ rank(it.id) }, { it.label })
}
