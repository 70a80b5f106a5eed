/*
 * Compares items by the key selector gives, in either order.
 */
package app.network

/** Orders items by the key [selector] gives ([kind] 0: ascending). */
class ComparatorChain(private val selector: (Any?) -> Comparable<*>?, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val order = compareValues(selector(a), selector(b))
        // Any kind other than 0 reverses the order. compareValues puts null keys first, so
        // ascending sorts them first and descending sorts them last.
        return if (kind == 0) order else -order
    }
}
