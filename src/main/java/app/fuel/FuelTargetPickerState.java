/*
 * Holds what the fuel-target picker shows: a list time, a self option, recent and full option
 * lists, type chips, and the search query and type filter that decide which options pass. The
 * short constructor fills unsupplied lists from i5.t_2.g and starts with an empty query and no
 * filter. copy swaps in new search values while sharing everything else. matches tests only the
 * tag against the query, while matchesQuery checks tag, type name and model name
 * case-insensitively. Both methods apply the type filter first.
 */
package app.fuel;

import java.util.ArrayList;
import java.util.List;

public final class FuelTargetPickerState {
    /**
     * May be null; it takes part in equals and hashCode like every other field.
     */
    public final Long listedAtMs;
    public final FuelTargetOption self;
    public final List recents;
    public final List all;
    public final List typeChips;
    /**
     * Passed through v5.p_2.f in the full constructor and never set to null by either constructor
     * or copy.
     */
    public final String query;
    /**
     * Null means no type restriction, because both match methods test this field only when it is
     * set.
     */
    public final String typeFilter;

    /**
     * Mask i6 controls the defaults: bit 4 swaps list for i5.t_2.g, bit 8 does so for list2 and
     * bit 16 for list3. For example, i6 = 12 replaces recents and all but keeps list3. Query
     * always starts as "" and typeFilter as null.
     */
    public FuelTargetPickerState(Long listedAtMs, FuelTargetOption fVar, ArrayList list, ArrayList list2, List list3, int i6) {
        this(listedAtMs, fVar, (i6 & 4) != 0 ? i5.t_2.g : list, (i6 & 8) != 0 ? i5.t_2.g : list2,
                (i6 & 16) != 0 ? i5.t_2.g : list3, "", null);
    }

    public FuelTargetPickerState(Long listedAtMs, FuelTargetOption fVar, List list, List list2, List list3, String str, String str2) {
        v5.p_2.f("recents", list);
        v5.p_2.f("all", list2);
        v5.p_2.f("typeChips", list3);
        v5.p_2.f("query", str);
        this.listedAtMs = listedAtMs;
        this.self = fVar;
        this.recents = list;
        this.all = list2;
        this.typeChips = list3;
        this.query = str;
        this.typeFilter = str2;
    }

    /**
     * Keeps the time, self option and all three lists by reference, changing only the search
     * fields. Bit 32 of i6 keeps the old query and bit 64 the old typeFilter. For example, copy(s,
     * "ab", null, 64) sets query "ab" and keeps the filter.
     */
    public static FuelTargetPickerState copy(FuelTargetPickerState fuelTargetPickerState, String str, String str2, int i6) {
        Long listedAtMs = fuelTargetPickerState.listedAtMs;
        FuelTargetOption fVar = fuelTargetPickerState.self;
        List list = fuelTargetPickerState.recents;
        List list2 = fuelTargetPickerState.all;
        List list3 = fuelTargetPickerState.typeChips;
        if ((i6 & 32) != 0) {
            str = fuelTargetPickerState.query;
        }
        String str3 = str;
        if ((i6 & 64) != 0) {
            str2 = fuelTargetPickerState.typeFilter;
        }
        return new FuelTargetPickerState(listedAtMs, fVar, list, list2, list3, str3, str2);
    }

    public final boolean matches(FuelTargetOption fVar) {
        v5.p_2.f("option", fVar);
        // A set filter rejects the option before the query is looked at at all.
        if (typeFilter != null && !v5.p_2.a(fVar.typeCode, this.typeFilter)) {
            return false;
        }
        // When B0 holds for the query, every option that passed the filter is accepted.
        if (D5.j_2.B0(this.query)) {
            return true;
        }
        // Only the tag is tested here, against the query passed through S0. typeName and modelName
        // are consulted only by matchesQuery.
        return D5.j_2.r0(fVar.tag, D5.j_2.S0(this.query).toString(), true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelTargetPickerState)) {
            return false;
        }
        FuelTargetPickerState other = (FuelTargetPickerState) obj;
        if (!v5.p_2.a(this.listedAtMs, other.listedAtMs)) {
            return false;
        }
        if (!v5.p_2.a(self, other.self)) {
            return false;
        }
        if (!v5.p_2.a(recents, other.recents)) {
            return false;
        }
        if (!v5.p_2.a(all, other.all)) {
            return false;
        }
        if (!v5.p_2.a(typeChips, other.typeChips)) {
            return false;
        }
        if (!v5.p_2.a(query, other.query)) {
            return false;
        }
        return v5.p_2.a(typeFilter, other.typeFilter);
    }

    @Override
    public final int hashCode() {
        // Starts from 0 for a null listedAtMs and folds each later field with multiplier 31 in
        // declaration order. The lists and query are added through the ErrorLogger helpers.
        int hashCode = (listedAtMs == null ? 0 : listedAtMs.hashCode()) * 31;
        FuelTargetOption fVar = this.self;

        int i = logging.ErrorLogger.hashString(logging.ErrorLogger.hashList(logging.ErrorLogger.hashList(logging.ErrorLogger.hashList((hashCode + (fVar == null ? 0 : fVar.hashCode())) * 31, 31, this.recents), 31, all), 31, typeChips), 31, query);
        String str = this.typeFilter;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FuelTargetPickerState(listedAtMs=");
        sb.append(this.listedAtMs);
        sb.append(", self=");
        sb.append(this.self);
        sb.append(", recents=");
        sb.append(this.recents);
        sb.append(", all=");
        sb.append(this.all);
        sb.append(", typeChips=");
        sb.append(this.typeChips);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", typeFilter=");
        return logging.ErrorLogger.finishWithString(sb, this.typeFilter, ")");
    }

    /**
     * Whether [option] is listed under the search: its tag, type or model name holds the typed query
     * (in any case; a blank query holds everywhere), and its type is the picked type chip when one is.
     */
    public final boolean matchesQuery(FuelTargetOption option) {
        // String.equals with a null typeCode returns false, so an option with no type code is
        // rejected whenever a filter is set.
        if (typeFilter != null && !typeFilter.equals(option.typeCode)) {
            return false;
        }
        // The query is trimmed and lower-cased with Locale.ROOT, and each field uses the same
        // locale, so matching does not vary with the device locale. For example, " EX " matches
        // tag "ex-12".
        String needle = query.trim().toLowerCase(java.util.Locale.ROOT);
        if (needle.isEmpty()) {
            return true;
        }
        // Null fields are skipped, and the first field containing the needle ends the search with
        // true.
        for (String field : new String[] {option.tag, option.typeName, option.modelName}) {
            if (field != null && field.toLowerCase(java.util.Locale.ROOT).contains(needle)) {
                return true;
            }
        }
        return false;
    }
}
