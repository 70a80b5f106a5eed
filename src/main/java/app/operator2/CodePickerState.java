/*
 * Holds the picker's inputs in final fields: the operation type, an optional selected group, the
 * code list and a catalog-empty flag. equals, hashCode and toString cover all four fields, so
 * states built from equal parts compare equal. withSelectedGroup derives a new state instead of
 * changing an existing one.
 */
package app.operator2;

import app.equipment.OperationType;
import app.equipment.ParsedPayload;

import java.util.List;

public final class CodePickerState {
    public final OperationType type;
    /**
     * May be null: hashCode maps null to 0, and the picker treats null as "no group chosen".
     */
    public final ParsedPayload selectedGroup;
    public final List codes;
    public final boolean catalogEmpty;

    /**
     * type and codes go through v5.p_2.f with their names before assignment. selectedGroup and
     * catalogEmpty are stored as given.
     */
    public CodePickerState(final OperationType operationType, final ParsedPayload selectedGroup, final List list, final boolean catalogEmpty) {
        v5.p_2.f("type", (Object)operationType);
        v5.p_2.f("codes", (Object)list);
        this.type = operationType;
        this.selectedGroup = selectedGroup;
        this.codes = list;
        this.catalogEmpty = catalogEmpty;
    }

    /**
     * Keeps type, codes and catalogEmpty from source. Passing null clears the group and sends the
     * Maintenance picker back to its grouped list.
     */
    public static CodePickerState withSelectedGroup(final CodePickerState source, final ParsedPayload selectedGroup) {
        final OperationType type = source.type;
        final List codes = source.codes;
        final boolean catalogEmpty = source.catalogEmpty;
        v5.p_2.f("type", (Object)type);
        v5.p_2.f("codes", (Object)codes);
        return new CodePickerState(type, selectedGroup, codes, catalogEmpty);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodePickerState)) {
            return false;
        }
        final CodePickerState codePickerState = (CodePickerState)o;
        // type is compared with ==, and selectedGroup and codes with v5.p_2.a.
        return this.type == codePickerState.type && v5.p_2.a((Object)this.selectedGroup, (Object)codePickerState.selectedGroup) && v5.p_2.a((Object)this.codes, (Object)codePickerState.codes) && this.catalogEmpty == codePickerState.catalogEmpty;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.type.hashCode();
        final ParsedPayload selectedGroup = this.selectedGroup;
        // Hash built in base 31: type, then selectedGroup (0 when null), each scaled by 31, then
        // passed with the list to ErrorLogger.hashList, with catalogEmpty's hash added last.
        return Boolean.hashCode(this.catalogEmpty) + logging.ErrorLogger.hashList((hashCode * 31 + ((selectedGroup == null) ? 0 : selectedGroup.hashCode())) * 31, 31, this.codes);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CodePickerState(type=");
        sb.append(this.type);
        sb.append(", selectedGroup=");
        sb.append(this.selectedGroup);
        sb.append(", codes=");
        sb.append(this.codes);
        sb.append(", catalogEmpty=");
        return logging.ErrorLogger.finishWithBoolean(sb, this.catalogEmpty, ")");
    }
}
