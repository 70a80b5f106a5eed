package app.data.dao

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The operator roster (`operators`). */
class OperatorDao(@JvmField val database: FenroTecDatabase_Impl)
