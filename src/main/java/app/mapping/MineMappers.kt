/*
 * Copies a mine DTO into Mine field for field, in constructor order.
 */
package app.mapping

import app.equipment.Mine
import dto.MineDto

/** Registry DTOs of mines to the app's model. */
object MineMappers {
    @JvmStatic
    fun toMine(dto: MineDto): Mine = Mine(
        dto.id, dto.name, dto.organizationCode, dto.latitude, dto.longitude, dto.defaultZoom, dto.timezone,
        dto.cadence, dto.fuelControlEnabled,
    )
}
