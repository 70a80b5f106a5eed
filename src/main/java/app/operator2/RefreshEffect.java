/*
 * Asks the operator home view model for a refresh when the messaging state holds a pending value,
 * and otherwise does nothing. k builds a copy through n bound to the same host and state holder
 * and runs q on it at once.
 */
package app.operator2;

import app.messaging.MessagingUiState;

public final class RefreshEffect extends n5.i_2 implements u5.e_2 {
    public final OperatorHomeViewModel host;
    public final M.c0_2 uiState;

    public RefreshEffect(OperatorHomeViewModel host, M.c0_2 uiState, l5.d_2 continuation) {
        super(2, continuation);
        this.host = host;
        this.uiState = uiState;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        RefreshEffect effect = (RefreshEffect) n((G5.w_2) scope, (l5.d_2) continuation);
        kotlin.Unit unit = h5.E_2.a;
        effect.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object value, l5.d_2 continuation) {
        return new RefreshEffect(host, uiState, continuation);
    }

    @Override
    public final Object q(Object result) {
        h5.a_2.e(result);
        // Only presence matters: any non-null pending value leads to exactly one requestRefresh
        // call per run, and nothing here checks whether a refresh is already under way.
        if (((MessagingUiState) uiState.getValue()).pending != null) {
            host.requestRefresh();
        }
        return h5.E_2.a;
    }
}
