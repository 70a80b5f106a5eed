@file:JvmName("Savers")

package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

/** Adapter: androidx.compose.runtime.saveable.autoSaver() under a readable name (`AUTO`). */
@Suppress("UNCHECKED_CAST")
@JvmField val AUTO = saving.StateSaver(autoSaver<Any?>() as Saver<Any?, Any>)
