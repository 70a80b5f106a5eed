package dao

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The mine areas (`areas`). */
class AreaDao(@JvmField val database: FenroTecDatabase_Impl)
