@file:JvmName("g_2")

package l5

import androidx.compose.foundation.BorderStroke
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Adapter: androidx.compose.foundation.BorderStrokeKt.BorderStroke(width, color) under a shrunk name;
 * f is DataStore's emptyPreferences().
 */
@JvmName("a")
fun a(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

/** emptyPreferences() */
@JvmName("f")
fun f(): Preferences = emptyPreferences()
