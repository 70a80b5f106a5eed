/*
 * Draws a text-button label from the UnpairDialogState it holds, checking the w.J_2 receiver with
 * v5.p_2.f first. The text id depends on status.verifying, and the colour depends on
 * status.canSubmit(). Drawing is skipped in favour of $composer.L() when the mask has bits 0 and 4
 * equal to 16 and $composer.x() is true.
 */
package app.operator2;

public final class StatusLabelContent implements kotlin.jvm.functions.Function3 {
  public final UnpairDialogState status;

  public StatusLabelContent(UnpairDialogState declarationState) {
    this.status = declarationState;
    
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    w.J_2 $this$TextButton = (w.J_2) p1;
    M.p_2 $composer = (M.p_2) p2;
    v5.p_2.f("$this$TextButton", $this$TextButton);
    
    if ((((Number) p3).intValue() & 17) != 16 || !$composer.x()) {
    
      UnpairDialogState declaration = status;
      boolean declared = declaration.verifying;
      int resId = 0;
      // Example: verifying = true picks id 2131821064, and false picks 2131821059.
      if (declared) {
        resId = 2131821064;
      } else {
        resId = 2131821059;
      }
      String text = p0.c_2.a0(resId, $composer);
      long color;
      
      // Each colour branch opens with $composer.Q using its own fixed key and closes with
      // $composer.p(false); keep each pair together when editing a branch. Example: canSubmit()
      // false gives AppColors.secondaryText.
      if (declaration.canSubmit()) {
        $composer.Q(-318566240);
        J.w_2 colorScheme = (J.w_2) $composer.k(J.y_2.a);
        long onPrimary = colorScheme.w;
        $composer.p(false);
        color = onPrimary;
      } else {
        $composer.Q(-318565344);
        c5.AppColors colors = (c5.AppColors) $composer.k(c5.ThemeLocals.LocalAppColors);
        long labelColor = colors.secondaryText;
        $composer.p(false);
        color = labelColor;
      }
      J.B0_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
      return kotlin.Unit.INSTANCE;
    
    } else {
      $composer.L();
    }
    
    return kotlin.Unit.INSTANCE;
  }
}
