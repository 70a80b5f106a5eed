@file:OptIn(InternalComposeApi::class)

package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Adapter: androidx.compose.runtime.ProvidableCompositionLocal. [read] turns the real value into
 * the type the files cast it to (material3's ColorScheme into `J.w_2`…); app locals pass through.
 */
class Y0_2 @JvmOverloads constructor(
    @JvmField val real: ProvidableCompositionLocal<*>,
    private val read: ((Any?) -> Any?)? = null,
) : runtime.CompositionLocal {
    /** `current` at [composer] */
    override fun current(composer: Composer): Any? {
        val value = composer.consume(real)
        return if (read == null) value else read.invoke(value)
    }
}
