/*
 * Restart object that calls SectionCards.sectionCard again with the arguments it stores. The
 * changed flags get bit 0 set and pass through M.d_2.W, while defaults goes through as stored. The
 * second argument is only cast to Integer and checked with getClass, so anything else throws.
 */
package app.renmeza;

import k3.SectionCards;

public final class RenmeZaSection implements u5.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final u5.a_2 onClick;
    public final l0.f icon;
    public final String actionLabel;
    public final Y.o_2 modifier;
    public final boolean expanded;
    public final f0.t_2 style;
    public final u5.e_2 content;
    public final int changed;
    public final int defaults;

    public RenmeZaSection(String title, String subtitle, boolean highlighted, u5.a_2 onClick, l0.f icon,
            String actionLabel, Y.o_2 modifier, boolean expanded, f0.t_2 style, u5.e_2 content, int changed,
            int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.icon = icon;
        this.actionLabel = actionLabel;
        this.modifier = modifier;
        this.expanded = expanded;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object o1, Object o2) {
        M.p_2 composer = (M.p_2) o1;
        ((Integer) o2).getClass();
        // Bit 0 is set on the caller's original flags, not on a computed dirty word.
        int updatedChanged = M.d_2.W(changed | 1);
        SectionCards.sectionCard(title, subtitle, highlighted, onClick, icon, actionLabel, modifier, expanded, style,
                content, composer, updatedChanged, defaults);
        return h5.E_2.a;
    }
}
