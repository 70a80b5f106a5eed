/*
 * Converts one server thread message into a ChatMessageEntity for a given equipment id, copying
 * the DTO's fields across and encoding its reply options as a JSON string.
 */
package app.network;

import app.entity.ChatMessageEntity;
import dto.ReplyOptionDto;
import dto.ThreadMessageDto;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import v5.Intrinsics;

public abstract class ServerMapper {
    /**
     * Hour in 24-hour form and minute, both with leading zeros, for example 09:05;
     * DateTimeFormatter is immutable, so one shared instance serves every caller.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    public static final ChatMessageEntity toRecord(ThreadMessageDto serverDto, Json json, String equipmentId) {
        Intrinsics.f("<this>", serverDto);
        Intrinsics.f("json", json);
        Intrinsics.f("equipmentId", equipmentId);
        // The equipment id comes from the caller rather than the DTO, and the tenth constructor
        // argument is always false.
        List list = serverDto.options;
        // Reply options are stored as a JSON array string, or null when absent
        return new ChatMessageEntity(serverDto.id, equipmentId, serverDto.direction, serverDto.body, list != null ? json.encodeToString(BuiltinSerializersKt.ListSerializer(ReplyOptionDto.Companion.serializer()), list) : null, serverDto.replyKind, serverDto.inReplyTo, serverDto.answeredAt, serverDto.createdAt, false, serverDto.senderName, serverDto.operatorId, serverDto.operatorName);
    }
}
