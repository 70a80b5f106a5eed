/*
 * Lets a shared click action call refresh on whichever view model implements it.
 */
package app.refresh

/** A view model whose screen offers a refresh (`ShiftActionDispatcher` case 6 calls [refresh]). */
interface RefreshHost {
    fun refresh()
}
