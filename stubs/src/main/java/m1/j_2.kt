@file:JvmName("j_2")

package m1

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Adapter: androidx.compose.foundation.Canvas(modifier, onDraw) under a shrunk name. */
@Composable
@JvmName("a")
fun a(modifier: Modifier, onDraw: (DrawScope) -> Unit) = Canvas(Y.o_2.unwrap(modifier), onDraw)

/** androidx.datastore.preferences.core.PreferencesKeys.longPreferencesKey(name), as the shrunk key */
@JvmName("h")
fun h(name: String): x1.e_2 = x1.e_2(name)

/** androidx.datastore.preferences.core.PreferencesKeys.intPreferencesKey(name), as the shrunk key */
@JvmName("f")
fun f(name: String): x1.e_2 = x1.e_2(name)
