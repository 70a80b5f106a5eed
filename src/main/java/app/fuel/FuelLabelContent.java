/*
 * Restart lambda that re-invokes one text component with a captured string and modifier. Kind 0 is
 * AppUtils.renderCaption, 1 is StateComponents.DeviceStatusText, and any other kind is
 * FuelAdjustmentForm.FuelAdjustmentLabel.
 */
package app.fuel;

import app.ui2.FuelAdjustmentForm;
import device.StateComponents;
import app.ui.util.AppUtils;

public final class FuelLabelContent implements u5.e_2 {
    public final int kind;
    public final String text;
    public final Y.o_2 modifier;
    public final int changed;

    /**
     * Parameter order is text, modifier, changed, kind, unlike the field order.
     */
    public FuelLabelContent(String str, Y.o_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.text = str;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.kind;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Every branch sets bit 0 of the captured changed flags and passes the result
                // through M.d_2.W before re-invoking its component.
                int updatedFlags = M.d_2.W(this.changed | 1);
                FuelLabelContent fuelLabelContent = this;
                AppUtils.renderCaption(fuelLabelContent.text, fuelLabelContent.modifier, composer, updatedFlags);
                break;
            case 1:
                int updatedFlags2 = M.d_2.W(this.changed | 1);
                FuelLabelContent fuelLabelContent2 = this;
                StateComponents.DeviceStatusText(fuelLabelContent2.text, fuelLabelContent2.modifier, composer, updatedFlags2);
                break;
            default:
                int updatedFlags3 = M.d_2.W(this.changed | 1);
                FuelLabelContent fuelLabelContent3 = this;
                FuelAdjustmentForm.FuelAdjustmentLabel(fuelLabelContent3.text, fuelLabelContent3.modifier, composer, updatedFlags3);
                break;
        }
        return h5.E_2.a;
    }
}
