package e0

/** Adapter: androidx.compose.ui.geometry.Size's width ([d]) and height ([b]) of a packed size (its two floats' bits). */
object Size {
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits(packed.toInt())
}
