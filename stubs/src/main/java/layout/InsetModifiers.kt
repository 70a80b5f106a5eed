@file:JvmName("InsetModifiers")

package layout

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

/** Adapter: androidx.compose.foundation.layout.imePadding under a readable name. */
fun imePadding(modifier: Modifier): modifier.UiModifier = Y.o_2.of(Y.o_2.unwrap(modifier).imePadding())
