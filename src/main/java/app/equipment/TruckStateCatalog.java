/*
 * A fixed catalogue of the four truck cycle states in order, with one CycleStageSpec per state,
 * built once in the static initialiser. It also chooses the cycle type that a piece of equipment
 * runs, based on its equipment type and two feature flags.
 */
package app.equipment;

import collect.ListUtils;
import collect.MapUtils;
import intrinsics.Intrinsics;
import textutil.StringUtils;
import kotlin.Pair;

import java.util.List;
import java.util.Map;

public abstract class TruckStateCatalog {

    /**
     * Typed as Object; getStateConfigs casts it to the Map built below, keyed by CycleState.
     */
    public static final Object stateConfigs;

    public static final List<CycleState> states;

    static {
        CycleState enRouteToLoad = CycleState.EnRouteToLoad;
        CycleState loading = CycleState.Loading;
        CycleState enRouteToDump = CycleState.EnRouteToDump;
        CycleState dumping = CycleState.Dumping;
        // The list order goes en route to load, loading, en route to dump, dumping, and matches
        // the order numbers 0 to 3 in the specs. Only dumping carries the end-of-cycle flag. Both
        // en-route states map to EquipmentState.EnRoute, while loading and dumping both map to
        // EquipmentState.Loading.
        states = ListUtils.listOf(enRouteToLoad, loading, enRouteToDump, dumping);
        // Each spec: state, order, three resource ids, equipment state, end-of-cycle flag, key.
        stateConfigs = MapUtils.mapOf(new Pair(enRouteToLoad, new CycleStageSpec(enRouteToLoad, 0, 2131820655, 2131820646, 2131820650, EquipmentState.EnRoute, false, "enRouteEmpty")), new Pair(loading, new CycleStageSpec(loading, 1, 2131820657, 2131820648, 2131820653, EquipmentState.Loading, false, "loading")), new Pair(enRouteToDump, new CycleStageSpec(enRouteToDump, 2, 2131820656, 2131820647, 2131820652, EquipmentState.EnRoute, false, "enRouteFull")), new Pair(dumping, new CycleStageSpec(dumping, 3, 2131820654, 2131820645, 2131820649, EquipmentState.Loading, true, "dumping")));
    }

    public static final Map getStateConfigs() {
        return (Map) stateConfigs;
    }

    /**
     * Throws if called with null; any non-null value other than TruckCycle gives true.
     */
    public static final boolean isNotTruckCycle(CycleType cycleType) {
        Intrinsics.checkNotNullParameter("<this>", cycleType);
        return cycleType != CycleType.TruckCycle;
    }

    /**
     * A null or blank type gives TruckCycle. "HaulTruck" gives TruckCycle if either flag is set,
     * and Codes otherwise. "Excavator" and "Loader" give LoadingCycle only when cycleEnabled is
     * set, because truckCycleEnabled is ignored for them. Any other type gives Codes. For example,
     * ("Loader", false, true) gives Codes.
     */
    public static final CycleType resolveCycleType(String equipmentType, boolean cycleEnabled, boolean truckCycleEnabled) {
        return (equipmentType == null || StringUtils.isBlank(equipmentType)) ? CycleType.TruckCycle : Intrinsics.areEqual(equipmentType, "HaulTruck") ? (cycleEnabled || truckCycleEnabled) ? CycleType.TruckCycle : CycleType.Codes : (Intrinsics.areEqual(equipmentType, "Excavator") || Intrinsics.areEqual(equipmentType, "Loader")) ? cycleEnabled ? CycleType.LoadingCycle : CycleType.Codes : CycleType.Codes;
    }
}
