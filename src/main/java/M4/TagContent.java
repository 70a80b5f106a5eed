/*
 * Holds the arguments of one StatusCard call so that the same call can be replayed on
 * recomposition; k forwards the composer it receives and reuses everything else it stored.
 */
package M4;

import app.equipment.MachineType;
import app.renmeza.StatusCard;

import androidx.compose.ui.Modifier;

/**
 * Re-runs {@link StatusCard#StatusCard} when its restart scope recomposes, with the arguments of
 * the call it was registered for; {@code kind} 1 is the status card.
 */
public final class TagContent implements u5.e_2 {
    public final String tag;
    public final MachineType machineType;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public TagContent(String tag, MachineType machineType, Modifier modifier, int changed, int kind) {
        this.tag = tag;
        this.machineType = machineType;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        // The changed flags stored at the original call are reused with bit 1 ored in, not the
        // second argument k receives; for example, stored 4 becomes 5 before M.d_2.W.
        StatusCard.StatusCard(this.tag, this.machineType, this.modifier, (M.p_2) composer, M.d_2.W(this.changed | 1));
        return h5.E_2.a;
    }
}
