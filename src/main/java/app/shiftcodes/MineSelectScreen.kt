/*
 * Collects the current ConfigSyncViewModel state, builds the mine list body from it and three
 * callbacks, and invokes that body with the current composer and zero flags. Each recomposition
 * builds a new body.
 */
package app.shiftcodes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.ui.ownerViewModel
import app.checklist.UpdateScreenContent
import app.config.ConfigSyncViewModel

/**
 * Hosts the mine choice's body (UpdateScreenContent's mine variant) over its view model: a row
 * picks a mine, retry reloads the list, continue hands the picked mine's id and name on.
 */
@Composable
fun MineSelectScreen(onMinePicked: Function2<Any?, Any?, Any?>, viewModel: ConfigSyncViewModel?) {
    val vm = viewModel ?: ownerViewModel(ConfigSyncViewModel::class.java)
    val state = vm.uiState.collectAsState().value
    // Continue reads mine() from the state collected in this composition; when mine() is null,
    // onMinePicked is not called.
    val body = UpdateScreenContent(
        state,
        { id: Any? -> vm.select(id as String) },
        { state.mine()?.let { mine -> onMinePicked.invoke(mine.id, mine.name) } },
        { vm.load() },
    )
    body.invoke(M.p_2.wrap(currentComposer), 0)
}
