/*
 * Handles a reply option chosen for a chat message. It hands a SendReply for the message and
 * option, with the messaging view model's scope, to z_2.t, then asks the home view model to
 * refresh.
 */
package app.operator2;

import app.equipment.ChatMessage;
import app.equipment.ReplyOption;
import app.messaging.MessagingViewModel;
import app.messaging.SendReply;
import androidx.lifecycle.ViewModelKt;
import G5.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v5.Intrinsics;

public final class SendOptionHandler implements u5.e_2 {
   public final MessagingViewModel viewModel;
   public final OperatorHomeViewModel navigator;

   public SendOptionHandler(MessagingViewModel viewModel, OperatorHomeViewModel navigator) {
      this.viewModel = viewModel;
      this.navigator = navigator;
   }

   @Override
   public final Object k(Object messageArg, Object optionArg) {
      ChatMessage message = (ChatMessage)messageArg;
      ReplyOption option = (ReplyOption)optionArg;
      // Both arguments must be non-null; a null fails before any reply work starts.
      Intrinsics.checkNotNullParameter("message", message);
      Intrinsics.checkNotNullParameter("option", option);
      MessagingViewModel viewModel = this.viewModel;
      z_2.t(ViewModelKt.getViewModelScope(viewModel), null, null, new SendReply(viewModel, message, option, null), 3);
      // Runs as soon as z_2.t returns.
      this.navigator.requestRefresh();
      return Unit.INSTANCE;
   }
}
