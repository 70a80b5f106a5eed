/*
 * Restart lambda that re-invokes StateComponents.DeviceStatusLabel with its captured tag, selected
 * state, click handler, label, enabled state and modifier.
 */
package app.fuel;

import device.StateComponents;

public final class FuelSelectionContent implements u5.e_2 {
    public final String tag;
    public final boolean selected;
    public final u5.a_2 onClick;
    public final String label;
    public final boolean enabled;
    public final Y.o_2 modifier;
    public final int changed;

    /**
     * str is the tag, z selected, str2 the label and z2 enabled; changed is ORed with 1 in k
     * before going through M.d_2.W.
     */
    public FuelSelectionContent(String str, boolean z, u5.a_2 onClick, String str2, boolean z2, Y.o_2 modifier, int changed) {
        this.tag = str;
        this.selected = z;
        this.onClick = onClick;
        this.label = str2;
        this.enabled = z2;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = M.d_2.W(this.changed | 1);
        String str2 = this.label;
        boolean enabled = this.enabled;
        Y.o_2 modifier = this.modifier;
        StateComponents.DeviceStatusLabel(this.tag, this.selected, this.onClick, str2, enabled, modifier, composer, updatedFlags);
        return h5.E_2.a;
    }
}
