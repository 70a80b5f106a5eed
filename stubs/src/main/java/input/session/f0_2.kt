package input.session

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Adapter: compose-ui's platform composition locals under their shrunk holder: `f` LocalDensity (read
 * as `S0.b_2`), `i` LocalFontFamilyResolver (as `L0.n_2`), `j` LocalHapticFeedback (as `n0.a_2`), `l`
 * LocalLayoutDirection (as `S0.k_2`).
 */
object f0_2 {
    @JvmField val f = M.Y0_2(LocalDensity) { S0.b_2(it as Density) }
    @JvmField val i = M.Y0_2(LocalFontFamilyResolver) { L0.n_2(it as FontFamily.Resolver) }
    @JvmField val j = M.Y0_2(LocalHapticFeedback) { n0.a_2(it as HapticFeedback) }
    @JvmField val l = M.Y0_2(LocalLayoutDirection) { S0.k_2(it as LayoutDirection) }
}
