/*
 * Feeds emitted values into MessagingViewModel.mutableState, with kind, fixed at construction,
 * choosing the field. Kind 0 replaces thread with a List, 1 replaces pending with a ChatMessage, 2
 * sets hasMore, and any other kind sets isLoadingOlder from a Boolean. Each case reads the current
 * state, builds a copy with one field changed, and repeats until mutableState.i accepts the pair.
 */
package app.messaging;

import app.equipment.ChatMessage;

import kotlinx.coroutines.flow.FlowCollector;
import J5.g0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class MessagingStateUpdater implements FlowCollector {
    public final int kind;
    public final MessagingViewModel viewModel;

    public MessagingStateUpdater(MessagingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                g0_2 mutableState = this.viewModel.mutableState;
                Object value;
                // When i returns false, the value is read again and the copy rebuilt, so the copy
                // passed to i is always derived from the value passed with it. Mask 30 keeps every
                // field except thread (bit 1).
                do {
                    value = mutableState.getValue();
                } while (!mutableState.i(value, MessagingUiState.copy$default((MessagingUiState) value, list, null, null, false, false, 30)));
                return Unit.INSTANCE;
            }
            case 1: {
                ChatMessage pending = (ChatMessage) obj;
                g0_2 mutableState = this.viewModel.mutableState;
                Object value;
                // Mask 29 keeps every field except pending (bit 2). A null emission is stored as a
                // null pending.
                do {
                    value = mutableState.getValue();
                } while (!mutableState.i(value, MessagingUiState.copy$default((MessagingUiState) value, null, pending, null, false, false, 29)));
                return Unit.INSTANCE;
            }
            case 2: {
                // Unboxing a null emission throws NullPointerException before the state is
                // touched. This holds for the default case as well.
                boolean hasMore = (Boolean) obj;
                g0_2 mutableState = this.viewModel.mutableState;
                Object value;
                // Mask 23 leaves bit 8 clear, so only hasMore takes the emitted value.
                do {
                    value = mutableState.getValue();
                } while (!mutableState.i(value, MessagingUiState.copy$default((MessagingUiState) value, null, null, null, hasMore, false, 23)));
                return Unit.INSTANCE;
            }
            default: {
                boolean isLoadingOlder = (Boolean) obj;
                g0_2 mutableState = this.viewModel.mutableState;
                Object value;
                // Mask 15 leaves bit 16 clear, so only isLoadingOlder takes the emitted value.
                do {
                    value = mutableState.getValue();
                } while (!mutableState.i(value, MessagingUiState.copy$default((MessagingUiState) value, null, null, null, false, isLoadingOlder, 15)));
                return Unit.INSTANCE;
            }
        }
    }
}
