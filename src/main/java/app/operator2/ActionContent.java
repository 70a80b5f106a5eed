/*
 * A Function2 that captures a button's text, enabled flag, click callback, modifier, elevation,
 * padding values and content color. On each call it renders them through
 * ShiftCodeRecords.renderActionButton, using the composer it is given.
 */
package app.operator2;

import Y.Modifier;
import h2.ShiftCodeRecords;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ActionContent implements Function2 {
   public final float elevation;
   public final boolean enabled;
   public final Modifier modifier;
   public final Function0 onClick;
   public final String text;
   public final G0.K_2 contentColor;
   public final PaddingValues textStyle;
   public final int changedFlags;
   public final int changedFlagsExtra;

   public ActionContent(String text, boolean enabled, Function0 onClick, Modifier modifier, float elevation, PaddingValues textStyle, G0.K_2 contentColor, int changedFlags, int changedFlagsExtra) {
      this.text = text;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.elevation = elevation;
      this.textStyle = textStyle;
      this.contentColor = contentColor;
      this.changedFlags = changedFlags;
      this.changedFlagsExtra = changedFlagsExtra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      M.p_2 composer = (M.p_2)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is forced on in the first flag word, so a captured 4 enters M.d_2.W as 5;
      // changedFlagsExtra is passed on unchanged.
      int changed = M.d_2.W(this.changedFlags | 1);
      G0.K_2 contentColor = this.contentColor;
      int changedExtra = this.changedFlagsExtra;
      String text = this.text;
      boolean enabled = this.enabled;
      Function0 onClick = this.onClick;
      Modifier modifier = this.modifier;
      float elevation = this.elevation;
      PaddingValues textStyle = this.textStyle;
      ShiftCodeRecords.renderActionButton(text, enabled, onClick, modifier, elevation, textStyle, contentColor, composer, changed, changedExtra);
      return Unit.INSTANCE;
   }
}
