package Y

import androidx.compose.ui.Modifier

/** Adapter: androidx.compose.ui.Modifier.Companion (`a`), the empty modifier every chain starts from. */
class l_2 private constructor() : o_2(Modifier), modifier.EmptyModifier, ui.ModifierCompanion {
    companion object {
        @JvmField val a = l_2()
    }
}
