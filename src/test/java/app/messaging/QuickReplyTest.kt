/*
 * Wires ChatRepository as the app does, with the REST API, the outbox of CabOutbox and a
 * MessagingStream whose token preflight renews through RenewalGuard, and drives MessagingViewModel
 * with it. A message already on the server shows in the thread, and one added while the thread is
 * open arrives through the stream as the pending message. A quick reply clears it and shows a
 * toast at once, and the queued reply reaches the server when the outbox is drained.
 */
package app.messaging

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.auth.BootstrapStaleness
import app.auth.RenewalGuard
import app.backoff.JitterSource
import app.chat.ChatRepository
import app.di.NetworkModule
import app.di.NoOpHandler
import app.equipment.ReplyOption
import app.liveness.CabOutbox
import app.liveness.loopUntil
import app.network.CabNetwork
import app.operator.CabShift
import device.signal.MessagingStream
import device.signal.TokenPreflight
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuickReplyTest {
    @Test
    fun theOperatorAnswersADispatchMessageWithAQuickReply() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        val shift = CabShift(net)
        // The operator signs in by code, for the shift the ViewModel reads.
        shift.signIn("10234")
        val preflight = TokenPreflight(net.sessionStore, RenewalGuard(net.rotator, net.sessionStore, BootstrapStaleness(net.dataStore("auth"))), T5.c_2(net.json), NoOpHandler())
        val stream = MessagingStream(W5.y_2(NetworkModule.provideStreamClient(net.client)), G5.s_2.of(net.scope), preflight, JitterSource())
        // Replies are queued in cab.outbox, so cab.drainer is what sends them.
        val chat = ChatRepository(net.api(), net.db.getDeepLinkRequestHolder(), cab.outbox, stream, net.json, NoOpHandler())
        val vm = MessagingViewModel(chat, net.pairingStore, shift.session)
        val state = { vm.uiState.value as MessagingUiState }
        try {
            net.server.addDispatchMessage("eq-cam-101", "Buenos días")
            until { state().thread.any { it.body == "Buenos días" } }
            // A message sent while the thread is open reaches it through the messaging stream.
            net.server.addDispatchMessage("eq-cam-101", "¿Carga lista?", mapOf("yes" to "Sí"))
            until { state().pending?.body == "¿Carga lista?" }
            val message = state().pending!!
            // Sends the first option of the pending message on the ViewModel's own scope.
            vm.viewModelScope.launch(block = SendReply(vm, message, message.options[0] as ReplyOption, null))
            // The reply shows at once: the message is no longer waiting, and the toast names the answer.
            until { state().pending?.id != message.id && state().toast != null }
            assertEquals("Sí", state().toast!!.label)

            // Until the drain, the reply exists only in the outbox.
            runBlocking { cab.drainer.drainOutbox() }
            assertEquals(1, net.server.chatReplies.size)
        } finally {
            // Clearing a store that holds the ViewModel cancels its scope, which stops the stream
            // even when an assertion failed.
            ViewModelStore().apply { put("chat", vm) }.clear()
        }
    }

    /**
     * Fails the test when loopUntil gives up after WAIT_MILLIS.
     */
    private fun until(condition: () -> Boolean) {
        if (!loopUntil(condition)) throw AssertionError("timed out")
    }
}
