package f0

/** Adapter: androidx.compose.ui.graphics.ImageBitmap under its shrunk name; a value of it is a real ImageBitmap. */
interface g_2 : androidx.compose.ui.graphics.ImageBitmap
