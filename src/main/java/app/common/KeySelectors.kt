/*
 * An unknown kind is not rejected at construction but on each call, so it throws only when the
 * first key is asked for. Kind 5 casts every item to EquipmentModelCodeDto, so a list holding
 * other types throws ClassCastException.
 */
package app.common

import dto.EquipmentModelCodeDto

/** The sort keys of the registry lists, picked by [kind]: 5 is a model code's ordinal (codes without one last). */
class KeySelectors(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? = when (kind) {
        5 -> (item as EquipmentModelCodeDto).ordinal ?: Int.MAX_VALUE
        else -> throw IllegalArgumentException("no key selector $kind")
    }
}
