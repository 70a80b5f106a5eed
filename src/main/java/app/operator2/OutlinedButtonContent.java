/*
 * A row-scoped content lambda that draws label as text in the captured style for a button. variant
 * 0 checks its receiver under the name used for an OutlinedButton, and any other value under the
 * name used for a Button. Apart from that null-check message, both branches render the same text.
 */
package app.operator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import v5.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class OutlinedButtonContent implements Function3 {
   public final G0.K_2 content;
   public final String label;
   public final int variant;

   public OutlinedButtonContent(String label, G0.K_2 content, int variant) {
      this.variant = variant;
      this.label = label;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (variant) {
         case 0: {
            RowScope scope = (RowScope) scopeArg;
            M.p_2 composer = (M.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter("$this$OutlinedButton", scope);
            // Skips when bit 4 of changed is set, bit 0 is clear and the composer reports it may
            // skip; for example, changed 16 skips and 17 does not.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               break;
            }
            String label = this.label;
            G0.K_2 style = this.content;
            // Only label and style are passed; the rest take their defaults.
            J.B0_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
            break;
         }
         default: {
            RowScope scope = (RowScope) scopeArg;
            M.p_2 composer = (M.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter("$this$Button", scope);
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               break;
            }
            String label = this.label;
            G0.K_2 style = this.content;
            J.B0_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
