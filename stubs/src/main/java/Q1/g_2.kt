package Q1

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Adapter: the two steps of androidx.savedstate's findViewTreeSavedStateRegistryOwner under their shrunk
 * names: `i` a view's parent view, `j` the owner a view holds under its view-tree tag.
 */
object g_2 {
    @JvmField
    val i: (View) -> View? = { it.parent as? View }

    @JvmField
    val j: (View) -> SavedStateRegistryOwner? = { it.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
}
