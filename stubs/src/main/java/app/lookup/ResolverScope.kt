package app.lookup

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Adapter: androidx.compose.foundation.interaction.MutableInteractionSource() under a readable name, over a real one. */
class ResolverScope : MutableInteractionSource by MutableInteractionSource()
