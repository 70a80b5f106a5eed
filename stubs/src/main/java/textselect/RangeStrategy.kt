package textselect

import androidx.compose.ui.text.TextInclusionStrategy

/** Adapter: androidx.compose.ui.text.TextInclusionStrategy under a readable name; it is the real strategy it holds. */
class RangeStrategy(@JvmField val real: TextInclusionStrategy) : TextInclusionStrategy by real
