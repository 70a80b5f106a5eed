/*
 * Replays UiHelpersKt.GroupedCodeList with the metrics map, background color and select callback
 * captured at construction. Before the call, the stored changed flags get bit 0 set and pass
 * through M.d_2.W.
 */
package app.operator2;

import app.ui.UiHelpersKt;

import java.util.LinkedHashMap;

public final class KpiMapContent implements u5.e_2 {
    
    /**
     * LinkedHashMap iterates in insertion order, and GroupedCodeList receives the map in that
     * order.
     */
    public final LinkedHashMap metrics;
    public final long backColor;
    public final u5.c_2 onSelect;
    public final int changed;
    
    
    public KpiMapContent(LinkedHashMap linkedHashMap, long color, u5.c_2 select, int intChanged) {
        this.metrics = linkedHashMap;
        this.backColor = color;
        this.onSelect = select;
        this.changed = intChanged;
    }
    
    @Override
    public final Object k(Object anyComposer, Object anyInt) {
        M.p_2 composer = (M.p_2) anyComposer;
        int intExtra = M.d_2.W(this.changed | 0x1);
        UiHelpersKt.GroupedCodeList(metrics, backColor, onSelect, composer, intExtra);
        return h5.E_2.a;
    }
}
