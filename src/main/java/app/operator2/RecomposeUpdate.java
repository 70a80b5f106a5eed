/*
 * Captures every argument of one CycleScreen call so the same screen can be invoked again later
 * with identical inputs. The constructor stores each argument unchanged. k replays CycleScreen
 * with these fields plus the composer it receives, after passing each of the four changed masks
 * through M.d_2.W. Only the first mask gets its low bit set before that step; the other three pass
 * through as given.
 */
package app.operator2;

import java.util.List;

import app.operator2.CurrentCodeState;
import cycle.CycleScreenKt;
import app.equipment.ParsedPayload;

public final class RecomposeUpdate implements u5.e_2 {
    public final CycleHeaderInfo headerInfo;
    public final CycleContent content;
    public final ParsedPayload payload;
    public final int selectedIndex;
    public final boolean loading;
    public final boolean refreshing;
    public final boolean editable;
    public final boolean expanded;
    public final boolean offline;
    public final List items;
    public final String title;
    public final CycleStatus status;
    public final int itemCount;
    public final int pageIndex;
    public final u5.a_2 onBack;
    public final u5.c_2 onSelect;
    public final u5.a_2 onRefresh;
    public final u5.a_2 onEdit;
    public final u5.a_2 onSave;
    public final u5.a_2 onDelete;
    public final u5.a_2 onShare;
    public final u5.a_2 onRetry;
    public final boolean showDialog;
    /**
     * Declared as Object although the constructor only accepts a List; k casts it back to List for
     * CycleScreen, so it must stay a List or the cast throws.
     */
    public final Object entries;
    public final String subtitle;
    public final boolean readOnly;
    public final CurrentCodeState codeState;
    public final boolean showCode;
    public final u5.c_2 onCodeChange;
    public final u5.c_2 onToggle;
    public final u5.f footer;
    public final Y.o_2 modifier;
    /**
     * These four ints are the masks that k transforms and hands to CycleScreen as its last
     * arguments, after the composer.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Only references are stored, with no copying of lists or callbacks, so later changes to items
     * or entries are visible when k runs.
     */
    public RecomposeUpdate(CycleHeaderInfo headerInfo, CycleContent content, ParsedPayload payload, int selectedIndex,
            boolean loading, boolean refreshing, boolean editable, boolean expanded, boolean offline, List items,
            String title, CycleStatus status, int itemCount, int pageIndex, u5.a_2 onBack, u5.c_2 onSelect,
            u5.a_2 onRefresh, u5.a_2 onEdit, u5.a_2 onSave, u5.a_2 onDelete, u5.a_2 onShare, u5.a_2 onRetry,
            boolean showDialog, List entries, String subtitle, boolean readOnly, CurrentCodeState codeState,
            boolean showCode, u5.c_2 onCodeChange, u5.c_2 onToggle, u5.f footer, Y.o_2 modifier, int changed,
            int changed1, int changed2, int changed3) {
        this.headerInfo = headerInfo;
        this.content = content;
        this.payload = payload;
        this.selectedIndex = selectedIndex;
        this.loading = loading;
        this.refreshing = refreshing;
        this.editable = editable;
        this.expanded = expanded;
        this.offline = offline;
        this.items = items;
        this.title = title;
        this.status = status;
        this.itemCount = itemCount;
        this.pageIndex = pageIndex;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onEdit = onEdit;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onRetry = onRetry;
        this.showDialog = showDialog;
        this.entries = entries;
        this.subtitle = subtitle;
        this.readOnly = readOnly;
        this.codeState = codeState;
        this.showCode = showCode;
        this.onCodeChange = onCodeChange;
        this.onToggle = onToggle;
        this.footer = footer;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask is OR'ed with 1 before W. For example changed 4 (binary 100) becomes
        // 5 (binary 101), so that mask always has its low bit set whatever the caller passed.
        int updatedChanged = M.d_2.W(changed | 1);
        int updatedChanged1 = M.d_2.W(changed1);
        int updatedChanged2 = M.d_2.W(changed2);
        int updatedChanged3 = M.d_2.W(changed3);
        // The argument order must match CycleScreen's parameter list exactly. Several neighbours
        // share a type, such as the u5.a_2 callbacks and the booleans, so swapping two of them
        // would still compile but wire the wrong callback or flag.
        CycleScreenKt.CycleScreen(headerInfo, content, payload, selectedIndex, loading, refreshing, editable, expanded,
                offline, items, title, status, itemCount, pageIndex, onBack, onSelect, onRefresh, onEdit, onSave,
                onDelete, onShare, onRetry, showDialog, (List) entries, subtitle, readOnly, codeState, showCode,
                onCodeChange, onToggle, footer, modifier, composer, updatedChanged, updatedChanged1, updatedChanged2,
                updatedChanged3);
        // Always returns Unit; nothing from CycleScreen is passed back.
        return h5.E_2.a;
    }
}
