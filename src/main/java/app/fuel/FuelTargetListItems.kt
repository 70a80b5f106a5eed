/*
 * Defines the picker's list rows, each giving its key through getKey; sections and options return
 * the key they were built with.
 */
package app.fuel

/*
 * The rows of the fuel target picker's list (OperatorScreens.FuelTargetScreen builds them from the
 * picker's sections; FuelListItemContent draws them), each with the lazy list's key.
 */

/** A row of the target list. */
sealed interface FuelTargetListItem : KeyedItem

/** A section's title ("This truck", "Recent", "All machines"). */
data class FuelSectionItem(@JvmField val itemKey: String, @JvmField val title: String) : FuelTargetListItem {
    override fun getKey(): String = itemKey
}

/** A target to pick: its [option], the card's test tag ([caption]) and whether it is the truck's own ([selected]). */
data class FuelOptionItem(
    @JvmField val itemKey: String,
    @JvmField val option: FuelTargetOption,
    @JvmField val caption: String,
    @JvmField val selected: Boolean,
) : FuelTargetListItem {
    override fun getKey(): String = itemKey
}

/** The line shown when no target matches the search. */
class FuelNoMatchItem : FuelTargetListItem {
    /**
     * A fixed key, the same for every instance.
     */
    override fun getKey(): String = "no-match"
    /**
     * Every FuelNoMatchItem equals every other, and the constant hash 0 keeps hashCode consistent
     * with that, so such rows compare as the same row.
     */
    override fun equals(other: Any?) = other is FuelNoMatchItem
    override fun hashCode() = 0
}
