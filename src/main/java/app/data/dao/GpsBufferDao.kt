package app.data.dao

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The GPS fix buffer (`gps_buffer`). */
class GpsBufferDao(@JvmField val database: FenroTecDatabase_Impl)
