package app.textinput

import androidx.compose.runtime.saveable.SaverScope

/** Adapter: the save half of androidx.compose.runtime.saveable.Saver(save, restore) (`SaverScope.(value) -> saved`), over the files' Function2. */
class SaveAdapter(private val save: Function2<Any?, Any?, Any?>) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = save.invoke(scope, value)
}
