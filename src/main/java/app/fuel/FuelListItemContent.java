/*
 * Draws one row of a lazy list for a given index, as a four-argument lambda whose kind picks the
 * list. Kind 0 draws fuel-target grid rows: section titles, selectable equipment cards, or a
 * no-match message. Any other kind draws message rows: day labels looked up in a map, or rich
 * text. Both branches first fold the scope and index checks into the changed bits and may skip the
 * row entirely. Otherwise they fetch items.get(index), branch on its runtime type and throw for
 * any unknown subtype.
 */
package app.fuel;

import J.C0_2;
import J.D0_2;
import app.equipment2.DeferredAction;
import app.messaging.DayRow;
import app.messaging.MessageRow;
import app.messaging.MessageTextItem;
import app.operator.ui.OperatorScreens;
import controls.ShiftCodeRecords;
import richtext.TextRow;

import java.util.List;
import java.util.Map;

public final class FuelListItemContent extends kotlin.jvm.internal.Lambda<Object> implements u5.g_2 {

    /**
     * Selects the branch in i: 0 for fuel-target rows, any other value for message rows. It also
     * fixes what items and payload must hold.
     */
    public final int kind;

    /**
     * Rows addressed by the index argument. These are FuelTargetListItem values for kind 0 and
     * MessageRow values otherwise, so a mismatch fails at the cast.
     */
    public final List items;

    /**
     * A FuelTruckViewModel for kind 0, and a Map from day key to label text for every other kind.
     */
    public final Object payload;

    public FuelListItemContent(List list, Object payload, int i6) {
        // Arity 4 matches the scope, index, composer and changed arguments that i receives.
        super(4);
        this.kind = i6;
        this.items = list;
        this.payload = payload;
    }

    @Override
    public final Object i(Object obj, Object p1, Object obj3, Object p3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int index = ((Number) p1).intValue();
                M.p_2 composer = (M.p_2) obj3;
                int changed = ((Number) p3).intValue();
                int dirty;
                // When neither bit of 6 is set in changed, the scope check adds 4 or 2. The index
                // check below adds 32 or 16 in the same way when 0x30 is clear.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // With changed = 128 and both checks false, dirty is 128|2|16 = 146, so the row is
                // skipped through L() when x() holds. Any other combination of the masked bits
                // redraws the row.
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
                    composer.L();
                } else {
                    // The index is expected to lie within items; an index out of range throws from
                    // List.get.
                    FuelTargetListItem item = (FuelTargetListItem) this.items.get(index);
                    // Every Q call in this branch is closed by a p(false) on the same path,
                    // including just before the throw, so the Q/p pairs stay matched.
                    composer.Q(919183319);
                    if (item instanceof FuelSectionItem) {
                        composer.Q(1415125437);
                        OperatorScreens.SectionTitle(((FuelSectionItem) item).title, composer, 0);
                        composer.p(false);
                    } else if (item instanceof FuelOptionItem) {
                        composer.Q(1415128617);
                        FuelOptionItem optionItem = (FuelOptionItem) item;
                        FuelTargetOption option = optionItem.option;
                        composer.Q(1415134697);
                        FuelTruckViewModel viewModel = (FuelTruckViewModel) this.payload;
                        // The action is rebuilt only when h reports a change for the view model or
                        // the item, or when the stored slot holds M.l_2.a. Otherwise the
                        // DeferredAction returned by G() is reused.
                        boolean invalid = composer.h(viewModel) | composer.h(item);
                        Object remembered = composer.G();
                        if (invalid || remembered == M.l_2.a) {
                            // Selector 1 with the view model and the chosen option item; the
                            // result is passed to EquipmentCard as onSelect.
                            remembered = new DeferredAction(viewModel, 1, (FuelOptionItem) item);
                            composer.a0(remembered);
                        }
                        u5.a_2 onSelect = (u5.a_2) remembered;
                        composer.p(false);
                        OperatorScreens.EquipmentCard(option, optionItem.selected, optionItem.caption, onSelect, composer, 0);
                        composer.p(false);
                    } else {
                        // Only three subtypes are drawn; any other closes its group and throws
                        // B1.o_2.
                        if (!(item instanceof FuelNoMatchItem)) {
                            composer.Q(1415124396);
                            composer.p(false);
                            throw new B1.o_2(0);
                        }
                        composer.Q(919645001);
                        // Text comes from resource 2131820735 and is drawn in the theme's
                        // textMuted color under the tag fuel_target_no_match.
                        String message = p0.c_2.a0(2131820735, composer);
                        G0.K_2 style = ((C0_2) composer.k(D0_2.a)).j;
                        long size = ((c5.AppColors) composer.k(c5.ThemeLocals.LocalAppColors)).textMuted;
                        J.B0_2.b(message,
                                androidx.compose.ui.platform.a_2.a(
                                        androidx.compose.foundation.layout.c_2.b(Y.l_2.a, 1.0F), "fuel_target_no_match"),
                                size, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                                65528);
                        composer.p(false);
                    }
                    composer.p(false);
                }
                return h5.E_2.a;
            }

            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) p1).intValue();
                M.p_2 composer = (M.p_2) obj3;
                int changed = ((Number) p3).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
                    composer.L();
                } else {
                    // Same change check as kind 0, but rows here are MessageRow values and payload
                    // is the day-label map.
                    MessageRow item = (MessageRow) this.items.get(index);
                    composer.Q(-148353963);
                    if (item instanceof DayRow) {
                        composer.Q(1934878838);
                        String key = ((DayRow) item).key;
                        // A day key absent from the map gives null, which is drawn as an empty
                        // string rather than failing.
                        String str2 = (String) ((Map) this.payload).get(key);
                        ShiftCodeRecords.BodyText(str2 == null ? "" : str2, composer, 0);
                        composer.p(false);
                    } else {
                        if (!(item instanceof MessageTextItem)) {
                            composer.Q(1934877038);
                            composer.p(false);
                            throw new B1.o_2(0);
                        }
                        composer.Q(1934881976);
                        TextRow.Content(((MessageTextItem) item).text, composer, 8);
                        composer.p(false);
                    }
                    composer.p(false);
                }
                return h5.E_2.a;
            }
        }
    }
}
