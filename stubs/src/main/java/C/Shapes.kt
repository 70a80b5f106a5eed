package C

import androidx.compose.ui.graphics.Shape

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShape (a CornerBasedShape) under its shrunk name. */
class d_2(real: Shape) : C2.g_2(real)
