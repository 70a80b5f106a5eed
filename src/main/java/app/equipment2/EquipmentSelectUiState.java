/*
 * Holds one immutable snapshot of the machine-selection screen: the mine, the loading and pairing
 * flags, the search text, the full machine list, the chosen machine id, a load failure and a
 * pairing failure. The view model never mutates a snapshot; it derives each new one with
 * copy$default, changing only the fields whose flag bit is clear. selectedEquipment and
 * filteredEquipment compute the chosen machine and the visible list from the stored fields on each
 * call, so those results are never stored and stay in step with the list, the id and the query.
 * equals, hashCode and toString cover all nine fields.
 */
package app.equipment2;

import app.equipment.Equipment;
import app.equipment.FailureReason;
import D5.j_2;
import logging.ErrorLogger;
import v5.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class EquipmentSelectUiState {
    public final String mineName;
    public final boolean loading;
    public final String query;
    /**
     * Both derive methods cast every element to Equipment, so the list must hold only Equipment
     * instances.
     */
    public final List allEquipment;
    public final String selectedId;
    public final FailureReason error;
    public final boolean pairing;
    public final boolean paired;
    public final AssignmentDao pairError;

    public EquipmentSelectUiState(String mineName, boolean loading, String query, List allEquipment, String selectedId, FailureReason error, boolean pairing, boolean paired, AssignmentDao pairError) {
        Intrinsics.f("mineName", mineName);
        Intrinsics.f("query", query);
        Intrinsics.f("allEquipment", allEquipment);
        this.mineName = mineName;
        this.loading = loading;
        this.query = query;
        this.allEquipment = allEquipment;
        this.selectedId = selectedId;
        this.error = error;
        this.pairing = pairing;
        this.paired = paired;
        this.pairError = pairError;
    }

    // A set bit in flags keeps the field of the given state instead of the passed value.
    public static EquipmentSelectUiState copy$default(EquipmentSelectUiState state, boolean loading, String query, List allEquipment, String selectedId, FailureReason error, boolean pairing, boolean paired, AssignmentDao pairError,
            int flags) {
        // mineName is always taken from the given state, since no flag bit controls it.
        String mineName = state.mineName;
        // Example: the view model's mask 477 is 0x1DD, which has every field bit set except 2 and
        // 0x20, so only loading and error take the passed values (true and null).
        boolean isLoading = (flags & 2) != 0 ? state.loading : loading;
        String newQuery;
        if ((flags & 4) != 0) {
            newQuery = state.query;
        } else {
            newQuery = query;
        }
        List newAllEquipment;
        if ((flags & 8) != 0) {
            newAllEquipment = state.allEquipment;
        } else {
            newAllEquipment = allEquipment;
        }
        String newSelectedId = (flags & 0x10) != 0 ? state.selectedId : selectedId;
        FailureReason newError = (flags & 0x20) != 0 ? state.error : error;
        boolean newPairing = (flags & 0x40) != 0 ? state.pairing : pairing;
        boolean newPaired = (flags & 0x80) != 0 ? state.paired : paired;
        AssignmentDao newPairError = (flags & 0x100) != 0 ? state.pairError : pairError;
        state.getClass();
        Intrinsics.f("mineName", mineName);
        Intrinsics.f("query", newQuery);
        Intrinsics.f("allEquipment", newAllEquipment);
        return new EquipmentSelectUiState(mineName, isLoading, newQuery, newAllEquipment, newSelectedId, newError, newPairing, newPaired, newPairError);
    }

    /**
     * Scans the list in order and returns the first machine whose equipmentId passes Intrinsics.a
     * against selectedId, or null when none does, including on an empty list.
     */
    public final Equipment selectedEquipment() {
        Iterator iterator = allEquipment.iterator();
        while (true) {
            Object o;
            if (iterator.hasNext()) {
                o = iterator.next();
                if (!Intrinsics.a(((Equipment) o).equipmentId, selectedId)) {
                    continue;
                }
            } else {
                o = null;
            }
            return (Equipment) o;
        }
    }

    /**
     * Returns the stored list instance unchanged when the j_2.B0 check on the query holds;
     * otherwise it builds a new list that keeps the original order.
     */
    public final List filteredEquipment() {
        String query = this.query;
        boolean isBlank = j_2.B0(query);
        List result = allEquipment;
        if (!isBlank) {
            // The needle is lowercased once with Locale.ROOT, and every field below is lowercased
            // the same way, so the comparison does not depend on the device's locale.
            String needle = j_2.S0(query).toString().toLowerCase(Locale.ROOT);
            Intrinsics.e("toLowerCase(...)", needle);
            ArrayList list = new ArrayList<>();
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                Object element;
                Object elementCopy = element = iterator.next();
                Equipment equipment = (Equipment) element;
                String tag = equipment.tag;
                Locale locale = Locale.ROOT;
                // The tag is lowercased without a null check, so each machine must carry a
                // non-null tag.
                String lowerTag = tag.toLowerCase(locale);
                Intrinsics.e("toLowerCase(...)", lowerTag);
                match: {
                    // A tag match skips the type and model checks; a type match breaks out of the
                    // block straight to the add; failing both leaves the model as the last chance.
                    if (!j_2.r0(lowerTag, needle, false)) {
                        String typeName = equipment.equipmentTypeName;
                        if (typeName != null) {
                            String lowerValue = typeName.toLowerCase(locale);
                            Intrinsics.e("toLowerCase(...)", lowerValue);
                            if (j_2.r0(lowerValue, needle, false)) {
                                break match;
                            }
                        }
                        String modelName = equipment.equipmentModelName;
                        // A machine with a null model whose tag and type did not match is dropped
                        // here.
                        if (modelName == null) {
                            continue;
                        }
                        String lowerValue = modelName.toLowerCase(locale);
                        Intrinsics.e("toLowerCase(...)", lowerValue);
                        if (!j_2.r0(lowerValue, needle, false)) {
                            continue;
                        }
                    }
                }
                list.add(elementCopy);
            }
            result = list;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EquipmentSelectUiState)) {
            return false;
        }
        EquipmentSelectUiState other = (EquipmentSelectUiState) o;
        String otherMineName = other.mineName;
        if (!Intrinsics.a(this.mineName, otherMineName)) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.a(query, other.query)) {
            return false;
        }
        if (!Intrinsics.a(allEquipment, other.allEquipment)) {
            return false;
        }
        if (!Intrinsics.a(selectedId, other.selectedId)) {
            return false;
        }
        // The failure reason is compared by reference, unlike the other object fields.
        if (error != other.error) {
            return false;
        }
        if (pairing != other.pairing) {
            return false;
        }
        if (paired != other.paired) {
            return false;
        }
        if (!Intrinsics.a(pairError, other.pairError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between them; a null
        // selectedId, error or pairError contributes 0.
        int hash = ErrorLogger.hashList(ErrorLogger.hashString(ErrorLogger.hashBoolean(mineName.hashCode() * 31, 31, loading), 31, query), 31, allEquipment);
        String selected = this.selectedId;
        int hash2 = (hash + (selected == null ? 0 : selected.hashCode())) * 31;
        FailureReason failure = this.error;
        int hash3 = ErrorLogger.hashBoolean(ErrorLogger.hashBoolean((hash2 + (failure == null ? 0 : failure.hashCode())) * 31, 31, pairing), 31, paired);
        AssignmentDao assignment = this.pairError;
        return hash3 + (assignment != null ? assignment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EquipmentSelectUiState(mineName=" + mineName + ", loading=" + loading + ", query=" + query + ", allEquipment=" + allEquipment
                + ", selectedId=" + selectedId + ", error=" + error + ", pairing=" + pairing + ", paired=" + paired + ", pairError=" + pairError + ")";
    }
}
