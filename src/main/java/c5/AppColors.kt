package c5

import androidx.compose.ui.graphics.Color

/**
 * The cab's colour palette (light and dark), read by the screens through
 * [ThemeLocals.LocalAppColors]; each colour is a packed Compose Color (`Color.value`).
 */
class AppColors(
    @JvmField val outline: Long,
) {
    companion object {
        @JvmField val Light = AppColors(
            outline = argb(0xFF9AA3AD),
        )
        @JvmField val Dark = AppColors(
            outline = argb(0xFF5C6670),
        )

        private fun argb(value: Long): Long = Color(value).value.toLong()
    }
}
