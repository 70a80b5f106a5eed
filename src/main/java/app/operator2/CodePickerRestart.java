/*
 * Re-runs OperatorScreens.CodePickerHeader with the accent, icon, title, subtitle and the two
 * callbacks it captured when it was built.
 */
package app.operator2;

import app.operator.ui.OperatorScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of the code picker's header: re-runs it with the accent, icon, texts and callbacks it captured; changed | 1 forces the re-run. */
@SuppressWarnings("rawtypes")
public final class CodePickerRestart implements Function2 {
    /**
     * Kept as a long and handed to CodePickerHeader unchanged.
     */
    public final long accent;
    public final vector.IconVector icon;
    public final String title;
    public final String subtitle;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final int changed;

    public CodePickerRestart(long accent, vector.IconVector icon, String title, String subtitle, Function0 onBack, Function0 onCancel, int changed) {
        this.accent = accent;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    /**
     * The incoming changedArg is ignored. The captured flags, with the lowest bit set, go through
     * M.d_2.W instead, and composer is cast to runtime.UiComposer.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        OperatorScreens.CodePickerHeader(this.accent, this.icon, this.title, this.subtitle, this.onBack, this.onCancel, (runtime.UiComposer) composer,
                M.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
