/*
 * Drives the machine-selection screen for one mine, holding an EquipmentSelectUiState in uiState
 * and exposing it through state. The constructor reads the mine from the saved state, seeds a
 * loading snapshot with an empty query and starts the load coroutine. Each user action reads the
 * current snapshot, builds a new one with copy$default and retries until uiState.i accepts the
 * pair, so an update made in between is not overwritten. confirm launches the pairing coroutine
 * with the chosen machine.
 */
package app.equipment2;

import app.network.OperatorListLoader;
import app.pairing.PairEquipmentUseCase;
import G5.z_2;
import J5.N_2;
import J5.T_2;
import J5.g0_2;
import i5.t_2;
import v5.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class EquipmentSelectViewModel extends ViewModel {
    public final OperatorListLoader equipmentRepository;
    public final PairEquipmentUseCase pairEquipment;
    public final String mineId;
    public final String mineName;
    public final g0_2 uiState;
    public final N_2 state;

    public EquipmentSelectViewModel(SavedStateHandle savedStateHandle, OperatorListLoader equipmentRepository, PairEquipmentUseCase pairEquipment) {
        super();
        Intrinsics.f("savedStateHandle", savedStateHandle);
        Intrinsics.f("equipmentRepository", equipmentRepository);
        Intrinsics.f("pairEquipment", pairEquipment);
        this.equipmentRepository = equipmentRepository;
        this.pairEquipment = pairEquipment;
        // mineId is required; its absence makes construction fail with IllegalStateException,
        // while a missing mineName falls back to the empty string.
        Object mineIdValue = savedStateHandle.get("mineId");
        if (mineIdValue == null) {
            throw new IllegalStateException("Required value was null.");
        }
        mineId = (String) mineIdValue;
        String savedMineName = (String) savedStateHandle.get("mineName");
        mineName = savedMineName == null ? "" : savedMineName;
        uiState = T_2.b(new EquipmentSelectUiState(mineName, true, "", t_2.g, null, null, false, false, null));
        state = new N_2(uiState);
        startLoading();
    }

    public final void startLoading() {
        g0_2 stateFlow;
        Object value;
        // Sets loading and clears the error, retrying until the compare-and-set succeeds.
        do {
            stateFlow = this.uiState;
        } while (!stateFlow.i(value = stateFlow.getValue(), EquipmentSelectUiState.copy$default((EquipmentSelectUiState) value, true, null, null, null, null, false, false, null, 477)));
        // Loading runs in DeviceIdProvider, launched in viewModelScope, so it stops when the view
        // model is cleared.
        z_2.t(ViewModelKt.getViewModelScope(this), null, null, new DeviceIdProvider(this, null), 3);
    }

    /** The search text: the list shows the machines whose tag, type or model hold it. */
    public final void onQueryChange(String query) {
        Intrinsics.f("query", query);
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.i(value, EquipmentSelectUiState.copy$default((EquipmentSelectUiState) value, false, query, null, null, null, false, false, null, 506)));
    }

    /** Selects the machine of the given id. */
    public final void onSelect(String equipmentId) {
        Intrinsics.f("equipmentId", equipmentId);
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.i(value, EquipmentSelectUiState.copy$default((EquipmentSelectUiState) value, false, null, null, equipmentId, null, false, false, null, 494)));
    }

    /**
     * Pairs with the selected machine; refused while a pairing runs, with nothing selected, or
     * when another tablet holds the machine.
     */
    public final void confirm() {
        EquipmentSelectUiState current = (EquipmentSelectUiState) uiState.getValue();
        if (current.pairing) {
            return;
        }
        app.equipment.Equipment selected = current.selectedEquipment();
        if (selected == null || selected.pairedByOtherDevice) {
            return;
        }
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.i(value, EquipmentSelectUiState.copy$default((EquipmentSelectUiState) value, false, null, null, null, null, true, false, null, 191)));
        // The machine found before the state update is handed to the coroutine, so a later
        // selection change does not alter which machine is paired.
        z_2.t(ViewModelKt.getViewModelScope(this), null, null, new EquipmentPairCoroutine(this, selected, null), 3);
    }
}
