/*
 * Calls one of two composables again with a stored callback and changed mask. Kind 0 calls
 * ChecklistScreens.LogoutButton and any other kind calls EquipmentPickerKt.LoaderPickerNotListed,
 * each with $$changed | 1 passed through M.d_2.W.
 */
package app.checklist;

import h5.E_2;

import app.operator2.EquipmentPickerKt;

public final class LogoutButtonLambda implements u5.e_2 {
    public final int $kind;
    public final int $$changed;
    public final u5.a_2 $onLogout;

    /**
     * Takes changed first and kind second, unlike the field order; swapping them at a call site
     * picks the wrong target.
     */
    public LogoutButtonLambda(int i10, int i11, u5.a_2 function0) {
        this.$kind = i11;
        this.$onLogout = function0;
        this.$$changed = i10;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i10 = this.$kind;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i10) {
            case 0:
                int updateChangedFlags = M.d_2.W(this.$$changed | 1);
                ChecklistScreens.LogoutButton(this.$onLogout, composer, updateChangedFlags);
                return E_2.a;
            default:
                int updateChangedFlags2 = M.d_2.W(this.$$changed | 1);
                EquipmentPickerKt.LoaderPickerNotListed(this.$onLogout, composer, updateChangedFlags2);
                return E_2.a;
        }
    }
}
