/*
 * Captures every argument of one UiHelpersKt.StatusHeader call, including its two changed masks,
 * so invoke can make the same call again on the composer it receives.
 */
package app.renmeza;

import Y.Modifier;

import app.liveness.SignalQuality;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.UiHelpersKt;

/**
 * The restart block of UiHelpersKt.StatusHeader: holds all arguments of the call for replay; the
 * field names do not match the values stored in them.
 */
public final class FormFieldContent implements Function2 {
    /**
     * All fields are final, so an instance always replays identical arguments; a call with other
     * values needs a new instance.
     */
    public final boolean enabledVal;
    public final String errorVal;
    public final String fieldTestTag;
    public final int maxLinesVal;
    public final Modifier modifier;
    public final String onValueChange;
    public final Function0 onValueChangeComposable;
    public final String options;
    public final SignalQuality placeholderResId;
    public final SyncState prefixColor;
    public final boolean singleLine;
    public final String stringValue;
    public final String suffixRes;
    public final int changed;
    public final int changed1;

    /**
     * Each parameter goes to exactly one field, and invoke passes them back in parameter order.
     * Adding a StatusHeader parameter therefore needs a field, a constructor argument and a slot
     * in the call, all in the same position.
     */
    public FormFieldContent(String fieldTestTag, String stringValue, SignalQuality signalQuality, String onValueChange, String suffixRes, boolean enabled, String options, SyncState syncState, String error, int maxLines, boolean singleLine, Function0 function0, Modifier modifier, int changed, int changed1) {
        this.fieldTestTag = fieldTestTag;
        this.stringValue = stringValue;
        this.placeholderResId = signalQuality;
        this.onValueChange = onValueChange;
        this.suffixRes = suffixRes;
        this.enabledVal = enabled;
        this.options = options;
        this.prefixColor = syncState;
        this.errorVal = error;
        this.maxLinesVal = maxLines;
        this.singleLine = singleLine;
        this.onValueChangeComposable = function0;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 set before M.d_2.W; changed1 passes through W unaltered.
        UiHelpersKt.StatusHeader(this.fieldTestTag, this.stringValue, this.placeholderResId, this.onValueChange, this.suffixRes, this.enabledVal, this.options, this.prefixColor, this.errorVal, this.maxLinesVal, this.singleLine, this.onValueChangeComposable, this.modifier, composer, M.d_2.W(this.changed | 1), M.d_2.W(this.changed1));
        return h5.E_2.a;
    }
}
