package D

import androidx.compose.foundation.text.KeyboardActionScope

/** Adapter: androidx.compose.foundation.text.KeyboardActionScope under its shrunk name, over the real scope (it is one itself). */
class o0_2(real: KeyboardActionScope) : KeyboardActionScope by real
