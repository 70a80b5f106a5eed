package app.operator2;

import G0.TextStyle;
import M.ChangedFlagsKt;
import M.ComposerImpl;
import Y.Modifier;
import h2.ShiftCodeRecords;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import w.TextStyleSpec;

/**
 * Deferred call that re-invokes renderActionButton with the captured arguments when the composer
 * asks for this group again.
 */
public final class ActionContent implements Function2 {
   public final float elevation;
   public final boolean enabled;
   public final Modifier modifier;
   public final Function0 onClick;
   public final String text;
   public final TextStyle contentColor;
   public final TextStyleSpec textStyle;
   public final int changedFlags;
   public final int changedFlagsExtra;

   public ActionContent(String text, boolean enabled, Function0 onClick, Modifier modifier, float elevation, TextStyleSpec textStyle, TextStyle contentColor, int changedFlags, int changedFlagsExtra) {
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
      ComposerImpl composer = (ComposerImpl)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is forced on before the flags are updated, so the replayed call runs as a forced
      // recomposition.
      int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
      TextStyle contentColor = this.contentColor;
      // The extra flags are passed through unchanged, unlike the main flags.
      int changedExtra = this.changedFlagsExtra;
      String text = this.text;
      boolean enabled = this.enabled;
      Function0 onClick = this.onClick;
      Modifier modifier = this.modifier;
      float elevation = this.elevation;
      TextStyleSpec textStyle = this.textStyle;
      ShiftCodeRecords.renderActionButton(text, enabled, onClick, modifier, elevation, textStyle, contentColor, composer, changed, changedExtra);
      return Unit.INSTANCE;
   }
}
