package v

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Adapter: androidx.compose.foundation.interaction.MutableInteractionSource() (MutableInteractionSourceImpl) under its shrunk name, over a real one. */
class k_2 : MutableInteractionSource by MutableInteractionSource()
