/*
 * Holds static lookup tables that are built once, when the class is initialized: a set of
 * fuel-related status keys, and a map from each status key to its display labels per locale. Every
 * entry here supplies only a pt-BR label, so the tables have no entry for any other locale. The
 * class is abstract and has no instances; callers read the two static fields directly.
 */
package app.equipment;

import collect.MapUtils;
import collections.SetUtils;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public abstract class EquipmentStatusLabels {

    /**
     * Raw Set of three status keys. Each of them also appears as a key in labels, so a status can
     * be tested against this set and still get its display label.
     */
    public static final Set fuelStatuses;

    // Status key -> (locale -> display label)
    public static final Map<String, Map<String, String>> labels;

    static {
        fuelStatuses = SetUtils.setOf("fuelDispensing", "fuelRefilling", "fuelTruckEnRoute");
        // Per-status locale maps for the movement, queue, loading, dumping and shift-change
        // statuses. They are built first and paired with their keys inside the mapOf call below.
        Map enRouteEmptyLabels = MapUtils.singletonMap(new Pair("pt-BR", "DESLOCAMENTO VAZIO"));
        Map queuedToLoadLabels = MapUtils.singletonMap(new Pair("pt-BR", "EM FILA PARA CARREGAR"));
        Map queuedToDumpLabels = MapUtils.singletonMap(new Pair("pt-BR", "EM FILA PARA BASCULAR"));
        Map maneuveringToLoadLabels = MapUtils.singletonMap(new Pair("pt-BR", "MANOBRANDO PARA CARREGAR"));
        Map maneuveringToDumpLabels = MapUtils.singletonMap(new Pair("pt-BR", "MANOBRANDO PARA BASCULAR"));
        Map loadingLabels = MapUtils.singletonMap(new Pair("pt-BR", "EM CARREGAMENTO"));
        Map enRouteFullLabels = MapUtils.singletonMap(new Pair("pt-BR", "DESLOCAMENTO CHEIO"));
        Map dumpingLabels = MapUtils.singletonMap(new Pair("pt-BR", "BASCULANDO"));
        Map shiftEndedLabels = MapUtils.singletonMap(new Pair("pt-BR", "TROCA DE TURNO"));
        // The other ten entries are built as ready key-to-labels pairs, including the three fuel
        // keys.
        Pair availableEntry = new Pair("available", MapUtils.singletonMap(new Pair("pt-BR", "DISPONIVEL PARA OPERAR")));
        Pair startLoadEntry = new Pair("startLoad", MapUtils.singletonMap(new Pair("pt-BR", "CARREGANDO CAMINHAO")));
        Pair waitingLoadEntry = new Pair("waitingLoad", MapUtils.singletonMap(new Pair("pt-BR", "AGUARDANDO CARGA")));
        Pair directLoadEntry = new Pair("directLoad", MapUtils.singletonMap(new Pair("pt-BR", "ALIMENTAÇÃO DIRETA")));
        Pair endCycleEntry = new Pair("endCycle", MapUtils.singletonMap(new Pair("pt-BR", "CICLO FINALIZADO")));
        Pair drillingEntry = new Pair("drilling", MapUtils.singletonMap(new Pair("pt-BR", "PERFURANDO PARA MINA")));
        Pair checklistFailEntry = new Pair("checklistFail", MapUtils.singletonMap(new Pair("pt-BR", "BLOQUEADO PELO CHECKLIST")));
        Pair fuelDispensingEntry = new Pair("fuelDispensing", MapUtils.singletonMap(new Pair("pt-BR", "COMBOIO ABASTECENDO EQUIPAMENTO")));
        Pair fuelRefillingEntry = new Pair("fuelRefilling", MapUtils.singletonMap(new Pair("pt-BR", "COMBOIO RECEBENDO COMBUSTÍVEL")));
        Pair fuelTruckEnRouteEntry = new Pair("fuelTruckEnRoute", MapUtils.singletonMap(new Pair("pt-BR", "COMBOIO EM DESLOCAMENTO")));
        // Passes 19 distinct keys. A new status needs its pair added here, and also needs to go
        // into fuelStatuses if it belongs with the fuel keys.
        labels = MapUtils.mapOf(new Pair("enRouteEmpty", enRouteEmptyLabels), new Pair("queuedToLoad", queuedToLoadLabels), new Pair("queuedToDump", queuedToDumpLabels), new Pair("maneuveringToLoad", maneuveringToLoadLabels), new Pair("maneuveringToDump", maneuveringToDumpLabels), new Pair("loading", loadingLabels), new Pair("enRouteFull", enRouteFullLabels), new Pair("dumping", dumpingLabels), new Pair("shiftEnded", shiftEndedLabels), availableEntry, startLoadEntry, waitingLoadEntry, directLoadEntry, endCycleEntry, drillingEntry, checklistFailEntry, fuelDispensingEntry, fuelRefillingEntry, fuelTruckEnRouteEntry);
    }
}
