@file:JvmName("RangeStrategies")

package app.text.style

import androidx.compose.ui.text.TextInclusionStrategy
import textselect.RangeStrategy

/** Adapter: androidx.compose.ui.text.TextInclusionStrategy's strategies under readable names (a word counts when the rect holds its centre). */
@JvmField
val byWords = RangeStrategy(TextInclusionStrategy.ContainsCenter)
