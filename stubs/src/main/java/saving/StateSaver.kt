package saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Adapter: androidx.compose.runtime.saveable.Saver (Saver(save, restore)) under a readable name; it is the real saver. */
class StateSaver(@JvmField val real: Saver<Any?, Any>) : Saver<Any?, Any> by real {
    @Suppress("UNCHECKED_CAST")
    constructor(save: (SaverScope, Any?) -> Any?, restore: (Any) -> Any?) :
        this(Saver(save = { value -> save(this, value) }, restore = restore) as Saver<Any?, Any>)
}
