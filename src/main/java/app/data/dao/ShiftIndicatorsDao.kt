package app.data.dao

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The cached shift indicators (`shift_indicators`). */
class ShiftIndicatorsDao(@JvmField val database: FenroTecDatabase_Impl)
