@file:JvmName("O_2")

package J

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Adapter: material3's MaterialTheme(colorScheme, shapes, typography, content) under its shrunk
 * name, as the Java composables call it (`O_2.a`): a null [shapes] is the theme's default, the
 * content a composable lambda of the files.
 */
@Composable
@JvmName("a")
fun materialTheme(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography, content: U.b_2) {
    MaterialTheme(colorScheme, shapes ?: MaterialTheme.shapes, typography) { content.k(M.p_2.wrap(currentComposer), 0) }
}
