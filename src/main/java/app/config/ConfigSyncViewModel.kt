/*
 * Holds the mine screen's state in one flow and changes it only by building a new MineUiState,
 * never by mutation. load marks the state as loading, then stores either the mines or the failure
 * reason. select changes only the fourth field, checklistLabel, which holds the chosen id.
 */
package app.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.equipment.Failure
import app.equipment.Mine
import app.equipment.Success
import app.network.ConfigSyncSource
import app.network.ItemMapCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mine.MineUiState

/**
 * The mine choice (route mine_select): the registry's mines for the signed-in supervisor, and the
 * one picked. The list loads as the view model is made; [load] tries again after a failure.
 */
class ConfigSyncViewModel(private val configSyncSource: ConfigSyncSource) : ViewModel() {
    private val state = MutableStateFlow(MineUiState(true, null, emptyList(), null))
    val uiState: StateFlow<MineUiState> = state.asStateFlow()

    init {
        load()
    }

    fun load() {
        // The old items and choice are kept while loading, so a retry still shows the last list;
        // the previous failure reason is cleared.
        state.update { MineUiState(true, null, it.items, it.checklistLabel) }
        // Each call launches its own load, and when two loads overlap, the last to finish writes
        // the final state.
        viewModelScope.launch {
            val result = ItemMapCoroutine(configSyncSource).invoke()
            // update builds on the state as it is when the load ends, so a select made during
            // loading is kept.
            state.update {
                when (result) {
                    is Success -> {
                        @Suppress("UNCHECKED_CAST")
                        val mines = result.data as List<Mine>
                        MineUiState(false, null, mines, it.checklistLabel)
                    }
                    else -> MineUiState(false, (result as Failure).reason, it.items, it.checklistLabel)
                }
            }
        }
    }

    /** Picks the mine of the given id. */
    fun select(mineId: String) {
        state.update { MineUiState(it.loading, it.failureReason, it.items, mineId) }
    }
}
