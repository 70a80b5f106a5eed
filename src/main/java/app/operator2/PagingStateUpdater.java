/*
 * A coroutine step that copies the battery level and charging flag from a state holder into the
 * view model's UI state. k builds a fresh instance through n and runs q on it. q clamps the level,
 * then keeps retrying an atomic replace of the state until no concurrent update has got in
 * between.
 */
package app.operator2;

public final class PagingStateUpdater extends n5.i_2 implements u5.e_2 {

    public final OperatorHomeViewModel viewModel;

    public final M.c0_2 batteryState;

    public PagingStateUpdater(OperatorHomeViewModel viewModel, M.c0_2 batteryState, l5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.batteryState = batteryState;
    }

    @Override
    public final l5.d_2 n(Object value, l5.d_2 continuation) {
        return new PagingStateUpdater(this.viewModel, this.batteryState, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        kotlin.Unit unit = h5.E_2.a;
        ((PagingStateUpdater) n((G5.w_2) scope, (l5.d_2) continuation)).q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        h5.a_2.e(result);
        M.X0_2 state = this.batteryState;
        // The value is read twice, so the level and the charging flag may come from different
        // snapshots.
        int level = ((P4.BatteryState) state.getValue()).level;
        boolean charging = ((P4.BatteryState) state.getValue()).charging;
        OperatorHomeViewModel homeViewModel = this.viewModel;
        // negative levels become -1, levels above 100 are capped
        if (level < 0) {
            // For example, -5 becomes -1 and 130 becomes 100, while 0 through 100 pass unchanged.
            level = -1;
        } else if (level > 100) {
            level = 100;
        }
        J5.g0_2 stateFlow;
        Object current;
        OperatorUiState2 operatorUiState2;
        // Compare-and-set loop: if another writer replaced the state after it was read, the copy
        // is rebuilt from the new value and tried again, so their changes are kept.
        do {
            stateFlow = homeViewModel.uiState;
            current = stateFlow.getValue();
            operatorUiState2 = (OperatorUiState2) current;
        } while (!stateFlow.i(current,
                OperatorUiState2.copy(operatorUiState2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, null, false, null, null, null, null, null, false, null, null, null, null,
                null, level, charging, null, false, null, null, null, 0, 0, false, null, null, null, null, 0, 0, false, null, null,
                null, null, null, 0L, 0, null, null, null, null, null, null, null, null, false, false, null, -1, -7, 31)));
        return h5.E_2.a;
    }
}
