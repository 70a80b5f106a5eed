/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a composer
 * and an int. Variant 0 calls SearchField and any other variant calls DialogButton. The
 * constructor used fixes both the variant and what primary, secondary and tertiary hold, so the
 * casts in invoke rely on that pairing. Before each call the changed flags get bit 0 set and go
 * through updateChangedFlags. The second invoke argument is unboxed but otherwise unused.
 */
package app.equipment2;

import common.CoroutineUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layouts.PaddingSpec;

import runtime.ComposeHelpers;
import runtime.UiComposer;

import app.ui.UiHelpersKt;

import shift.ShiftCodeRecords;

import text.TextStyleSpec;

import uicore.Modifier;

public final class DialogButtonLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Object primary;
    public final Modifier modifier;
    public final float size;
    public final Object secondary;
    public final Object tertiary;
    public final int changed;
    public final int defaultsMask;

    /**
     * Variant 1: primary is the click action, secondary the PaddingSpec and tertiary the
     * TextStyleSpec, each cast back as such in the default branch.
     */
    public DialogButtonLambda(String text, Function0 primary, Modifier modifier, float size, PaddingSpec secondary, TextStyleSpec tertiary, int changed, int defaultsMask) {
        this.variant = 1;
        this.text = text;
        this.primary = primary;
        this.modifier = modifier;
        this.size = size;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Variant 0: tertiary is the one-argument callback, while primary and secondary are strings
     * passed after size in that order.
     */
    public DialogButtonLambda(String text, Function1 tertiary, Modifier modifier, float size, String primary, String secondary, int changed, int defaultsMask) {
        this.variant = 0;
        this.text = text;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.size = size;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set in changed before it goes to updateChangedFlags. defaultsMask is
                // passed through unchanged.
                int updatedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                String secondaryText = (String) this.secondary;
                int mask = this.defaultsMask;
                UiHelpersKt.SearchField(this.text, (Function1) this.tertiary, this.modifier, this.size, (String) this.primary, secondaryText, composer, updatedFlags, mask);
                return CoroutineUnit.INSTANCE;
            // Every variant other than 0 lands here, so only the constructor that sets variant 1
            // supplies matching field types.
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = ComposeHelpers.updateChangedFlags(this.changed | 1);
                TextStyleSpec textStyle = (TextStyleSpec) this.tertiary;
                int mask2 = this.defaultsMask;
                ShiftCodeRecords.DialogButton(this.text, (Function0) this.primary, this.modifier, this.size, (PaddingSpec) this.secondary, textStyle, composer2, updatedFlags2, mask2);
                return CoroutineUnit.INSTANCE;
        }
    }
}
