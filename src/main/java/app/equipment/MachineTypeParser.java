/*
 * Works out a MachineType from an exact type name, and failing that, from keywords in a free-text
 * description. It returns null when neither of the two gives a match.
 */
package app.equipment;

import collect.MapUtils;
import textutil.StringUtils;
import kotlin.Pair;

import java.util.Locale;
import java.util.Map;

public abstract class MachineTypeParser {

    /**
     * Exact, case-sensitive keys, so "loader" in lower case misses here and only the description
     * fallback can still match it.
     */
    public static final Object machineTypesByName = MapUtils.mapOf(new Pair("Excavator", MachineType.Excavator), new Pair("Loader", MachineType.Loader), new Pair("Backhoe", MachineType.Backhoe));

    // Looks the type name up first, then falls back to keywords in the free-text description.
    public static final MachineType parse(String typeName, String description) {
        MachineType machineType;
        // A null or blank name skips the lookup. An unknown name gets null from the map, so both
        // cases go on to the description.
        MachineType knownType = typeName == null || StringUtils.isBlank(typeName) ? null : (MachineType) ((Map) machineTypesByName).get(typeName);
        if (knownType != null) {
            return knownType;
        }
        // Lower-casing with the root locale keeps the keyword checks independent of the device's
        // language settings.
        String lowerCase = description == null ? null : description.toLowerCase(Locale.ROOT);
        String normalized = lowerCase == null ? "" : StringUtils.trim(lowerCase).toString();
        // A null or all-whitespace description ends here with null.
        if (normalized.length() == 0) {
            machineType = null;
        } else if (StringUtils.contains(normalized, "retro", false) || StringUtils.contains(normalized, "backhoe", false)) {
            machineType = MachineType.Backhoe;
        } else if (StringUtils.contains(normalized, "escavad", false) || StringUtils.contains(normalized, "excav", false)) {
            machineType = MachineType.Excavator;
        } else {
            // A text that matches none of the keywords gives null rather than a default type.
            machineType = (StringUtils.contains(normalized, "carregad", false) || StringUtils.contains(normalized, "loader", false) || StringUtils.contains(normalized, "pá", false)) ? MachineType.Loader : null;
        }
        return machineType;
    }
}
