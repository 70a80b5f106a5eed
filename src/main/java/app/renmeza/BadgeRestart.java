/*
 * Stores the arguments of a badge composable so the restart scope can call it again. One class
 * serves both badges by switching on a kind, and the constructor that ran fixes that kind. The
 * changed argument it receives is ignored in favor of the saved mask, which is passed on with bit
 * 0 set so Compose treats the re-run as forced.
 */
package app.renmeza;

import common.CommonUi;
import functions.Callback2;
import lang.UnitResult;
import runtime.ComposeUtils;
import runtime.ComposerHandle;
import ui.UiModifier;

/** Re-runs one of the badge composables when its restart scope recomposes; {@code kind} picks which. */
public final class BadgeRestart implements Callback2 {
    /**
     * Only the constructors set this: the first sets 0 (indexBadge) and the second sets 1
     * (labelBadge).
     */
    public final int kind;
    public final Object payload;
    public final boolean flag;
    public final int firstNumber;
    public final int secondNumber;

    public BadgeRestart(int firstNumber, UiModifier modifier, boolean flag, int secondNumber) {
        this.kind = 0;
        this.firstNumber = firstNumber;
        this.payload = modifier;
        this.flag = flag;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        switch (this.kind) {
            case 0:
                // The two numbers swap roles between kinds. In kind 0, firstNumber is the badge's
                // own argument and secondNumber is the changed mask. In kind 1, firstNumber is the
                // mask and secondNumber goes in as labelBadge's trailing int.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.secondNumber | 1);
                UiModifier modifier = (UiModifier) this.payload;
                boolean flag = this.flag;
                CommonUi.indexBadge(this.firstNumber, modifier, flag, composer, updatedFlags);
                return UnitResult.INSTANCE;
            default:
                int labelFlags = ComposeUtils.updateChangedFlags(this.firstNumber | 1);
                boolean labelFlag = this.flag;
                CommonUi.labelBadge((String) this.payload, labelFlag, composer, labelFlags, this.secondNumber);
                return UnitResult.INSTANCE;
        }
    }

    public BadgeRestart(int firstNumber, int secondNumber, String text, boolean flag) {
        this.kind = 1;
        this.payload = text;
        this.flag = flag;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }
}
