/*
 * Captures eight values so that one UiHelpersKt.PinPad call can be repeated later. When invoked
 * with a composer and an int, it ignores the int and calls PinPad again with the stored values and
 * the supplied composer.
 */
package app.operator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.keypad.PinPadTags;
import app.ui.UiHelpersKt;

/**
 * Restart lambda that redraws PinPad with the arguments it captured, including the keys' test tags.
 */
public final class CodeCardContent implements Function2 {
    public final Function1 onClick;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final boolean enabled;
    public final Function0 subtitleContent;
    public final PinPadTags owner;
    /**
     * Change bits recorded by the original call. invoke forces the lowest bit on before passing
     * them through M.d_2.W, while extraFlags is passed unchanged as the last argument.
     */
    public final int flags;
    public final int extraFlags;

    public CodeCardContent(Function1 function1, Function0 function0, Function0 function02, boolean z, Function0 function03, PinPadTags tags, int i, int i2) {
        this.onClick = function1;
        this.leadingContent = function0;
        this.trailingContent = function02;
        this.enabled = z;
        this.subtitleContent = function03;
        this.owner = tags;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The incoming int is discarded, so every repeat uses the captured flags instead. For
        // example, flags 6 becomes 7 before M.d_2.W.
        int changed = M.d_2.W(flags | 1);
        PinPadTags tags = this.owner;
        int defaults = this.extraFlags;
        UiHelpersKt.PinPad(onClick, leadingContent, trailingContent, enabled, subtitleContent, tags, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
