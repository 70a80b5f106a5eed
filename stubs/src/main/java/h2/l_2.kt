package h2

import androidx.compose.ui.graphics.vector.PathParser

/**
 * Adapter: androidx.compose.ui.graphics.vector.PathParser under its shrunk name. [g] is the node
 * list the files read back; [d] parses a path string into it.
 */
class l_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    @JvmField var g: java.util.ArrayList<Any?>? = null

    /** parsePathString(pathData).toNodes() into [nodes] */
    fun d(pathData: String, nodes: java.util.ArrayList<Any?>) {
        // Parsed nodes go only into the given list; g is never written here, and the capacity
        // argument is not used.
        nodes.addAll(PathParser().parsePathString(pathData).toNodes())
    }
}
