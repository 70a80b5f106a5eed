/*
 * Runs a two-argument suspendable block (super(2, ...)) that calls $onAutoDismiss only when
 * $visibleState holds true and the captured MessagingUiState has hasMore true and isLoadingOlder
 * false. k builds a fresh instance through n, carrying the same three captured values with the new
 * continuation, and then runs q on it.
 */
package app.messaging;

import G5.w_2;

import M.X0_2;

import kotlin.jvm.functions.Function0;

public final class MessagingAutoDismiss extends n5.i_2 implements u5.e_2 {
    public final Function0 $onAutoDismiss;
    public final X0_2 $visibleState;
    public final MessagingUiState $state;

    public MessagingAutoDismiss(MessagingUiState state, Function0 onAutoDismiss, X0_2 visibleState, l5.d_2 continuation) {
        super(2, continuation);
        this.$state = state;
        this.$onAutoDismiss = onAutoDismiss;
        this.$visibleState = visibleState;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        return new MessagingAutoDismiss(this.$state, this.$onAutoDismiss, this.$visibleState, continuation);
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        if ((Boolean) this.$visibleState.getValue()) {
            MessagingUiState messagingUiState = this.$state;
            // Both flags come from the state captured at construction, so a later MessagingUiState
            // is seen only by a new instance built with it.
            if (messagingUiState.hasMore && !messagingUiState.isLoadingOlder) {
                this.$onAutoDismiss.invoke();
            }
        }
        return h5.E_2.a;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        MessagingAutoDismiss job = (MessagingAutoDismiss) n((w_2) obj, (l5.d_2) obj2);
        Object unit = h5.E_2.a;
        job.q(unit);
        return unit;
    }
}
