package app.data.dao

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The checklist items of the paired equipment (`checklist_items`). */
class ChecklistDao(@JvmField val database: FenroTecDatabase_Impl)
