/*
 * Suspend blocks that the messaging view model launches: following the thread, reading an older
 * page, and sending a reply. MessagingInitJob must run first. It sets viewModel.threadId, which
 * MessagingToastCoroutine and SendReply read. It then starts four collectors that push the thread,
 * the message awaiting a reply, and the paging flags into the state through MessagingStateUpdater,
 * each with its own kind. toChatMessage and awaitingReply are the pure helpers between the DAO
 * rows and that state.
 */
package app.messaging

import app.entity.ChatMessageEntity
import app.equipment.ChatMessage
import app.equipment.Direction
import app.equipment.ReplyOption
import app.network.ChatMessageSend
import app.network.EquipmentSyncJob
import app.network.ServerMapper
import app.network.fetchDeviceLogin
import app.replies.ReplyKindLookup
import dto.ReplyOptionDto
import java.time.Instant
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/*
 * The messaging view model's jobs, launched in its scope: the thread followed into the state, an
 * older page read, a reply sent.
 */

/** Follows the paired equipment's thread into the view model's state; nothing while the tablet is not paired. */
class MessagingInitJob(
    private val viewModel: MessagingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a stored pairing the job returns before threadId is set, so no collector starts.
        val equipmentId = viewModel.pairingStore.getLastBlob()?.equipmentId ?: return
        viewModel.threadId = equipmentId
        val chat = viewModel.chatRepository
        val paging = chat.connectionState(equipmentId)
        // The mapping flow is collected twice below. Each collection decodes the rows again.
        val thread = chat.messageDao.observeForEquipment(equipmentId).map { rows -> rows.map { toChatMessage(it, chat.json) } }
        // Each collector runs in its own child coroutine, so they all run alongside the sync
        // started after them.
        scope.launch { thread.collect(MessagingStateUpdater(viewModel, 0)) }
        // A null result, meaning no open question, is also pushed, which clears any earlier one.
        scope.launch { thread.map(::awaitingReply).collect(MessagingStateUpdater(viewModel, 1)) }
        // The paging state: more older messages on the server, an older page being read.
        scope.launch { paging.isOnline.collect(MessagingStateUpdater(viewModel, 2)) }
        scope.launch { paging.isBusy.collect(MessagingStateUpdater(viewModel, 3)) }
        // The thread is read now, every 30 s and whenever the messaging stream says it changed.
        EquipmentSyncJob(chat, equipmentId).invoke(scope)
    }
}

/** Reads the thread's older page. */
class MessagingToastCoroutine(
    private val viewModel: MessagingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This reads the thread id set by MessagingInitJob at call time.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.chatRepository.fetchDeviceLogin(viewModel.threadId)
}

/** Answers [message] with [option] as the shift's operator, then shows the toast that it went. */
class SendReply(
    private val viewModel: MessagingViewModel,
    private val message: ChatMessage,
    private val option: ReplyOption,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a current shift, the operator's name and id are sent as empty strings.
        val shift = viewModel.operatorShiftSession.getCurrentShift()
        ChatMessageSend(
            viewModel.chatRepository, viewModel.threadId, option.label, option.value, message.id,
            shift?.operatorName.orEmpty(), shift?.operatorId.orEmpty(),
        ).invoke()
        // The pre-increment gives each toast its own sequence number. Two replies with the same
        // label get, for example, 1 and 2, so they stay distinct.
        val toast = MessagingToast(++viewModel.toastSeq, option.label)
        val state = viewModel.mutableState
        // The new state copies every field of the value just read except the toast. The loop ends
        // only once the call on state returns true for that value.
        while (true) {
            val value = state.value as MessagingUiState
            if (state.i(value, MessagingUiState(value.thread, value.pending, toast, value.hasMore, value.isLoadingOlder))) return
        }
    }
}

/** The newest dispatch message with reply options that has no answer yet (from the server or this tablet). */
private fun awaitingReply(thread: List<ChatMessage>): ChatMessage? {
    // These are the ids of every message that some message in the thread replies to.
    val answered = thread.mapNotNullTo(HashSet()) { it.inReplyTo }
    // The last match in list order wins. For [A outbound with options, B replying to A], A counts
    // as answered and the result is null.
    return thread.lastOrNull { it.direction == Direction.Outbound && it.options.isNotEmpty() && it.replyKind == null && it.id !in answered }
}

/** A stored row as the screens show it: its options decoded, its time and day in the tablet's zone. */
private fun toChatMessage(row: ChatMessageEntity, json: Json): ChatMessage {
    // A null optionsJson gives no options.
    val options = row.optionsJson?.let { json.decodeFromString(ListSerializer(ReplyOptionDto.Companion.serializer()), it) }.orEmpty()
    // An unparsable timestamp gives null, which leaves the shown time and day as empty strings.
    val at = runCatching { Instant.parse(row.createdAt).atZone(ZoneId.systemDefault()) }.getOrNull()
    // Only a case-insensitive "outbound" counts as outbound. Any other direction is inbound.
    return ChatMessage(
        row.id,
        if (row.direction.equals("outbound", ignoreCase = true)) Direction.Outbound else Direction.Inbound,
        row.body,
        options.mapTo(ArrayList()) { (it as ReplyOptionDto).let { o -> ReplyOption(o.kind, o.label) } },
        row.replyKind?.let { ReplyKindLookup.fromWire(it) },
        row.inReplyTo,
        row.createdAt,
        at?.format(ServerMapper.TIME_FORMATTER).orEmpty(),
        at?.toLocalDate()?.toString().orEmpty(),
        row.senderName,
        row.operatorId,
        row.operatorName,
    )
}
