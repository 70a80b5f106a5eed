package app.data.dao

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The equipment chat (`chat_messages`). */
class ChatMessageDao(@JvmField val database: FenroTecDatabase_Impl)
