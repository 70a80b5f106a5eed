/*
 * Holds a message list, a hasMore flag and an optional nextCursor string. The mask constructor
 * fills each absent field from its default. equals, hashCode and toString cover all three fields
 * in declaration order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ThreadMessageListDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

// 0=messages (List<ThreadMessageDto>, default emptyList())
// 1=hasMore (Boolean, default false)
// 2=nextCursor (String?, default null)
@Serializable
public final class ThreadMessageListDto {

    public final List messages;
    public final boolean hasMore;
    public final String nextCursor;
    public static final ThreadMessageListDto$Companion Companion = new ThreadMessageListDto$Companion();
    /**
     * Slot 0 wraps ThreadMessageDtoSerializer.INSTANCE for the message list; the other two fields
     * need no entry here.
     */
    public static final KSerializer[] serializers = {new S5.c_2(ThreadMessageDtoSerializer.INSTANCE, 0), null, null};

    // Each bit of seen marks a decoded field; absent fields take their defaults.
    public ThreadMessageListDto(int seen, List messages, boolean hasMore, String nextCursor) {
        // Example: seen 3 (binary 011) keeps messages and hasMore and forces nextCursor to null.
        this.messages = (seen & 1) == 0 ? i5.t_2.g : messages;
        if ((seen & 2) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((seen & 4) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadMessageListDto)) {
            return false;
        }
        ThreadMessageListDto other = (ThreadMessageListDto) o;
        if (!v5.p_2.a(this.messages, other.messages)) {
            return false;
        }
        if (this.hasMore != other.hasMore) {
            return false;
        }
        return v5.p_2.a(this.nextCursor, other.nextCursor);
    }

    @Override
    public final int hashCode() {
        // messages is hashed without a null guard, while nextCursor adds 0 when null.
        int result = this.messages.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasMore);
        result = result * 31 + (this.nextCursor == null ? 0 : this.nextCursor.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ThreadMessageListDto(messages=" + this.messages + ", hasMore=" + this.hasMore + ", nextCursor=" + this.nextCursor + ")";
    }
}
