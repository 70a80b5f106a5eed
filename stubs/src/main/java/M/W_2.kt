package M

import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Adapter: the marker Composer.Empty stands for (`M.l_2.a`, which `p_2.G` gives for an empty slot),
 * merged under one shrunk name with structuralEqualityPolicy (`l`).
 */
class W_2 internal constructor() {
    companion object {
        @JvmField val l = structuralEqualityPolicy<Any?>()
    }
}
