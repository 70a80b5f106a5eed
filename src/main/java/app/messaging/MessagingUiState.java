/*
 * An immutable snapshot of the messaging screen: the thread list, an optional pending message, an
 * optional toast, and flags for whether more is available and whether older items are loading.
 * Changes are made by building a new instance through copy$default with chosen fields replaced.
 * equals compares all five fields, so a copy with identical values equals the original.
 */
package app.messaging;

import app.equipment.ChatMessage;
import logging.ErrorLogger;

import v5.Intrinsics;

import java.util.List;

public final class MessagingUiState {
    public final boolean hasMore;
    public final boolean isLoadingOlder;
    public final ChatMessage pending;
    public final List<ChatMessage> thread;
    public final MessagingToast toast;

    public MessagingUiState(List<ChatMessage> thread, ChatMessage pending, MessagingToast toast, boolean hasMore, boolean isLoadingOlder) {
        Intrinsics.f("thread", thread);
        this.thread = thread;
        this.pending = pending;
        this.toast = toast;
        this.hasMore = hasMore;
        this.isLoadingOlder = isLoadingOlder;
    }

    /**
     * Each set bit in mask keeps the current field in place of the argument: 1 thread, 2 pending,
     * 4 toast, 8 hasMore, 16 isLoadingOlder. Example: mask 23 (1 + 2 + 4 + 16) keeps everything
     * except hasMore, which takes the passed value. A set bit also overrides a passed null, and
     * thread is checked again before construction.
     */
    public static MessagingUiState copy$default(MessagingUiState messagingUiState, List list, ChatMessage chatMessage, MessagingToast messagingToast, boolean hasMore, boolean isLoadingOlder, int mask) {
        if ((mask & 1) != 0) {
            list = messagingUiState.thread;
        }
        if ((mask & 2) != 0) {
            chatMessage = messagingUiState.pending;
        }
        if ((mask & 4) != 0) {
            messagingToast = messagingUiState.toast;
        }
        if ((mask & 8) != 0) {
            hasMore = messagingUiState.hasMore;
        }
        if ((mask & 16) != 0) {
            isLoadingOlder = messagingUiState.isLoadingOlder;
        }
        messagingUiState.getClass();
        Intrinsics.f("thread", list);
        return new MessagingUiState(list, chatMessage, messagingToast, hasMore, isLoadingOlder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagingUiState)) {
            return false;
        }
        MessagingUiState messagingUiState = (MessagingUiState) obj;
        return Intrinsics.a(this.thread, messagingUiState.thread) && Intrinsics.a(this.pending, messagingUiState.pending) && Intrinsics.a(this.toast, messagingUiState.toast) && this.hasMore == messagingUiState.hasMore && this.isLoadingOlder == messagingUiState.isLoadingOlder;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in constructor order with multiplier 31. A null pending or toast
        // contributes 0, and both booleans enter last.
        int hashCode = this.thread.hashCode() * 31;
        ChatMessage chatMessage = this.pending;
        int hashCode2 = (hashCode + (chatMessage == null ? 0 : chatMessage.hashCode())) * 31;
        MessagingToast messagingToast = this.toast;
        return Boolean.hashCode(this.isLoadingOlder) + ErrorLogger.hashBoolean((hashCode2 + (messagingToast != null ? messagingToast.hashCode() : 0)) * 31, 31, this.hasMore);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessagingUiState(thread=");
        sb.append(this.thread);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", toast=");
        sb.append(this.toast);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", isLoadingOlder=");
        return ErrorLogger.finishWithBoolean(sb, this.isLoadingOlder, ")");
    }
}
