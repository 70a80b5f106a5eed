/*
 * Works as the card's semantics block: each call casts its argument to the semantics receiver,
 * sets the stored description on it and returns Unit. The description is fixed when the lambda is
 * built, so a changed text needs a new instance.
 */
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The semantics block of a clickable card: it gives the card the spoken description the card
 * built from its texts. The route option (kind 1) and the loader picker's option (kind 3) share it.
 */
public final class SemanticsLambda implements u5.c_2 {
    public final String contentDescription;
    public final int kind;

    public SemanticsLambda(String contentDescription, int kind) {
        this.contentDescription = contentDescription;
        this.kind = kind;
    }

    @Override
    public final Object m(Object receiver) {
        // The cast throws ClassCastException if the block is given anything other than a
        // SemanticsPropertyReceiver.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.contentDescription);
        return kotlin.Unit.INSTANCE;
    }
}
