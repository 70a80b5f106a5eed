package app.data.dao

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The checklist review items written at resync (`checklist_items`). */
class ChecklistTaskHolder(@JvmField val database: FenroTecDatabase_Impl)
