/*
 * A Function2 that captures everything ConnectivityMonitor.HorimeterScreen needs: the login UI
 * state, fourteen callbacks, a modifier, a content slot and two change-flag words. On each
 * invocation it calls that screen with them and the composer it receives. The callbacks are passed
 * in the same order as they are captured, so adding or reordering one means changing the
 * constructor, the fields and the call together.
 */
package app.operator2;

import app.state.ConnectivityMonitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import Y.Modifier;

public final class HorimeterScreenContent implements Function2 {
   public final OperatorLoginUiState state;
   public final Function1 onSelect;
   public final Function0 onPair;
   public final Function0 onUnpair;
   public final Function0 onStart;
   public final Function0 onStop;
   public final Function0 onReset;
   public final Function0 onCancel;
   public final Function0 onRetry;
   public final Function0 onClose;
   public final Function1 onToggle;
   public final Function0 onSubmit;
   public final Function0 onOpen;
   public final Function0 onDismiss;
   public final Function0 onConfirm;
   public final Modifier modifier;
   public final Function2 content;
   public final int changedBits;
   public final int changedBitsExtra;

   public HorimeterScreenContent(OperatorLoginUiState state, Function1 onSelect, Function0 onPair, Function0 onUnpair, Function0 onStart, Function0 onStop, Function0 onReset, Function0 onCancel, Function0 onRetry, Function0 onClose, Function1 onToggle, Function0 onSubmit, Function0 onOpen, Function0 onDismiss, Function0 onConfirm, Modifier modifier, Function2 content, int changedBits, int changedBitsExtra) {
      this.state = state;
      this.onSelect = onSelect;
      this.onPair = onPair;
      this.onUnpair = onUnpair;
      this.onStart = onStart;
      this.onStop = onStop;
      this.onReset = onReset;
      this.onCancel = onCancel;
      this.onRetry = onRetry;
      this.onClose = onClose;
      this.onToggle = onToggle;
      this.onSubmit = onSubmit;
      this.onOpen = onOpen;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.modifier = modifier;
      this.content = content;
      this.changedBits = changedBits;
      this.changedBitsExtra = changedBitsExtra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      M.p_2 composer = (M.p_2)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is forced on in the first flag word only, so a captured 6 enters M.d_2.W as 7; the
      // second word gets no such bit.
      int changed = M.d_2.W(this.changedBits | 1);
      int changedExtra = M.d_2.W(this.changedBitsExtra);
      Modifier modifier = this.modifier;
      Function2 content = this.content;
      ConnectivityMonitor.HorimeterScreen(this.state, this.onSelect, this.onPair, this.onUnpair, this.onStart, this.onStop, this.onReset, this.onCancel, this.onRetry, this.onClose, this.onToggle, this.onSubmit, this.onOpen, this.onDismiss, this.onConfirm, modifier, content, composer, changed, changedExtra);
      return Unit.INSTANCE;
   }
}
