package h0

/** Adapter: androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its shrunk name; holds the real one. */
class b_2(@JvmField val real: androidx.compose.ui.graphics.drawscope.CanvasDrawScope)
