/*
 * Holds the messaging screen state. mutableState starts with i5.t_2.g as thread, no pending
 * message or toast, and both flags false, and uiState is an N_2 built over that same state object.
 * The constructor checks and stores its three collaborators, wraps the state, and only then starts
 * a MessagingInitJob through z_2.t, so every field is assigned before that job is created.
 */
package app.messaging;

import androidx.lifecycle.V_2;

import app.chat.ChatRepository;
import app.operator.OperatorShiftSession;
import app.pairing.PairingStore;

import G5.z_2;

import J5.N_2;
import J5.T_2;
import J5.g0_2;

import v5.Intrinsics;

public final class MessagingViewModel extends V_2 {
    public final ChatRepository chatRepository;
    public final N_2 uiState;
    public final g0_2 mutableState = T_2.b(new MessagingUiState(i5.t_2.g, null, null, false, false));
    public String threadId = "00000000-0000-4000-8000-000000000047";
    public final OperatorShiftSession operatorShiftSession;
    public final PairingStore pairingStore;
    public long toastSeq;

    public MessagingViewModel(ChatRepository chatRepository, PairingStore pairingStore, OperatorShiftSession operatorShiftSession) {
        Intrinsics.f("chatRepository", chatRepository);
        Intrinsics.f("pairingStore", pairingStore);
        Intrinsics.f("operatorShiftSession", operatorShiftSession);
        this.chatRepository = chatRepository;
        this.pairingStore = pairingStore;
        this.operatorShiftSession = operatorShiftSession;
        this.uiState = new N_2(this.mutableState);
        z_2.t(androidx.lifecycle.N_2.j(this), null, null, new MessagingInitJob(this, null), 3);
    }
}
