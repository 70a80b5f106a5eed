package f0

/** Adapter: androidx.compose.ui.graphics.Canvas under its shrunk name; a value of it is a real Canvas. */
interface c_2 : androidx.compose.ui.graphics.Canvas
