/*
 * Gives Java screens one shared material type scale, the library's defaults unchanged.
 */
package theme

import androidx.compose.material3.Typography

/** The cab's material type scale: the regular one, material's own sizes. */
object Sizes {
    @JvmField val regular = Typography()
}
