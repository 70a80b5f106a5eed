/*
 * Holds one snapshot of the operator home screen in seventy final fields, grouped as header, cycle
 * and route choice, status strip and core cycle data, plus two shared code constants. New
 * snapshots come from the positional constructor or from copy$default, which takes each field from
 * the source snapshot or from a new argument according to three bitmasks. Three small predicates
 * derive header, destination and queue-step decisions from the stored fields without changing
 * them. equals, hashCode and toString each walk all seventy fields in declaration order, so a new
 * field has to be added to the constructor, copy$default and all three of them to keep equality
 * and hashing in step.
 */
package app.operator2;

import app.equipment.AreaRef;
import app.equipment.CycleQueueKind;
import app.equipment.CycleRoute;
import app.equipment.CycleState;
import app.equipment.CycleType;
import app.equipment.EquipmentState;
import app.equipment.ParsedPayload;
import app.equipment.PrimaryOperationCode;
import app.equipment.Res;
import app.equipment.ShiftIndicators;
import app.fuel.FuelLayerState;
import app.liveness.SignalQuality;
import app.renmeza.RouteRefusalMark;
import app.renmeza.SyncState;
import logging.ErrorLogger;
import logging.ErrorLogger;
import logging.ErrorLogger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Snapshot imutável da tela do Operador.
 */
public final class OperatorHomeUiState {

    // código padrão da passagem de turno
    public static final CurrentCodeState HANDOVER_CODE = new CurrentCodeState("handover", new Res(2131820895),
            EquipmentState.Available, 2131820893, L2.a_2.O(new Res(2131820643)), 0, true, "available", 256);

    // the equipment's status when it has no code of its own: available to operate
    public static final CurrentCodeState AVAILABLE_CODE = new CurrentCodeState("available", new Res(io.fenrotec.cab.R.string.operator_home_available),
            EquipmentState.Available, 2131820893, L2.a_2.O(new Res(2131820643)), 0, false, "available", 0);

    /**
     * First field in every walk: copy$default keeps it from source only when bit 1 of defaults1 is
     * set, equals checks it before any other field, and hashCode seeds its running value with
     * Boolean.hashCode(loading) * 31.
     */
    public final boolean loading;

    // Topo
    public final String equipmentId;          // id lógico do equipamento
    /**
     * One of the 23 values passed by name to v5.p_2.f in both the constructor and copy$default;
     * bit 4 of defaults1 keeps it from the source snapshot.
     */
    public final String equipmentTag;
    public final String equipmentModel;
    /**
     * Also among the 23 named values; bit 16 of defaults1 keeps it in copy$default.
     */
    public final String operatorName;
    /**
     * Kept by bit 32 of defaults1; it is among the 23 named values, so it is expected even when no
     * cycle is bound.
     */
    public final String routeLabel;

    // Linha do ciclo + seleção
    public final String cycleName;            // "carreg. dir"
    /**
     * Kept by bit 128 of defaults1 in copy$default and compared through v5.p_2.a in equals.
     */
    public final String assignmentId;         // id lógico da atribuição em execução
    public final String cycleOrigin;          // label da origem
    public final String cycleDest;            // label do destino
    /**
     * Not among the 23 named values, and hashCode gives it a null guard, so a null here adds 0 to
     * the hash; bit 1024 of defaults1 keeps it.
     */
    public final String cycleOriginAreaId;    // id estável da origem
    /**
     * hasDestinationToConfirm tests this for null together with the size of cycleDestinations; bit
     * 2048 of defaults1 keeps it in copy$default.
     */
    public final String cycleDestAreaId;      // id estável do destino
    /**
     * Must hold a list: hasDestinationToConfirm calls size() on it with no null check. The
     * constructor accepts any List, but copy$default types its new value as ArrayList, so callers
     * of the copy must pass that class; bit 4096 of defaults1 keeps the source list.
     */
    public final List cycleDestinations;     // labels dos destinos
    /**
     * Like cycleDestinations, copy$default takes its new value only as an ArrayList; bit 8192 of
     * defaults1 keeps the source list instead.
     */
    public final List cycleDestAreaIds;      // ids estáveis dos destinos
    /**
     * Kept by bit 16384 of defaults1; unlike the two destination lists, copy$default accepts any
     * List here.
     */
    public final List routes;           // rotas conhecidas
    /**
     * Nullable, hashed with a null guard; bit 32768 of defaults1 keeps it in copy$default.
     */
    public final String currentRouteId;       // id lógico da rota ativa; null = sem rota
    /**
     * Plain flag compared with != in equals; bit 65536 of defaults1 keeps it.
     */
    public final boolean routePickerOpen;
    public final boolean routeDeclarationPending; // declaração da rota em andamento
    /**
     * Stored apart from currentRouteId, and equals compares the two separately, so a snapshot
     * where they differ is distinct from one where they match; bit 262144 of defaults1 keeps it.
     */
    public final String serverRouteId;        // rota informada pelo servidor; null = sem rota
    /**
     * Nullable, as the null guard in hashCode shows; bit 524288 of defaults1 keeps it.
     */
    public final CycleRoute retiredRoute;
    /**
     * Kept by bit 1048576 of defaults1 and hashed with a null guard.
     */
    public final RouteRefusalMark routeRefusal;   // recusa da rota
    public final boolean selfAssignEnabled;
    public final String preferredCycleId;     // ciclo preferido
    /**
     * Kept by bit 8388608 of defaults1; loaderClaim, loaderTag and loaderIconKey follow with bits
     * 16777216, 33554432 and 67108864.
     */
    public final LoaderPickerState loaderPicker;   // null = sem loader
    public final LoaderClaim loaderClaim;     // null = sem loader
    public final String loaderTag;            // null = sem loader
    public final String loaderIconKey;        // null = sem loader
    /**
     * hasNoCycle returns the negation of this flag; bit 134217728 of defaults1 keeps it in
     * copy$default.
     */
    public final boolean cycleBound;

    // strip
    public final String currentArea;          // null = sem leitura
    /**
     * Nullable, hashed with a guard; bit 536870912 of defaults1 keeps it.
     */
    public final String currentAreaId;
    /**
     * Kept by bit 1073741824 (2^30) of defaults1, the last bit that fits a positive int mask.
     */
    public final AreaRef currentPit;          // null = sem leitura
    /**
     * Last field of defaults1, on bit 31; copy$default tests it with a long mask, so it is kept
     * only when defaults1 is negative.
     */
    public final ParsedPayload liveDistanceText;
    /**
     * First field of defaults2, kept by its bit 1; among the 23 named values.
     */
    public final String clockText;            // relógio de parede pronto para exibição
    /**
     * Stored as given with no range check here; equals compares it with != and hashCode passes it
     * to ErrorLogger.hashInt. Bit 2 of defaults2 keeps it.
     */
    public final int batteryPct;
    public final boolean batteryCharging;
    /**
     * Among the 23 named values, so it is expected as text even before any sync; bit 8 of
     * defaults2 keeps it.
     */
    public final String syncTime;             // "11:50"
    public final boolean offline;
    /**
     * equals compares it by reference, and hashCode calls hashCode() on it directly; bit 32 of
     * defaults2 keeps it.
     */
    public final SignalQuality connectionQuality;
    public final String connectionSsid;       // null/vazio = sem rede
    public final SyncState syncChip;
    /**
     * Plain int with no range check here; bit 256 of defaults2 keeps it, and bufferEvents below
     * uses bit 512.
     */
    public final int bufferGps;
    public final int bufferEvents;
    public final boolean syncBlockedByMine;

    // núcleo
    public final CycleType cycleType;
    /**
     * canMarkQueueStep returns false whenever this is set. copy$default has no new-value parameter
     * for it: bit 4096 of defaults2 keeps the source value and any other case gives false.
     */
    public final boolean shiftHandover;
    /**
     * canMarkQueueStep accepts only EnRouteToLoad or EnRouteToDump here; bit 8192 of defaults2
     * keeps it.
     */
    public final CycleState stage;
    public final CycleQueueKind cycleQueueKind;    // null = sem fila real
    public final ActiveApont activeApont;      // null = ciclo sem apontamento ativo
    /**
     * Plain counter with no range check; bit 65536 of defaults2 keeps it, and directFeedNum uses
     * bit 131072.
     */
    public final int cycleNum;
    public final int directFeedNum;
    public final boolean statusLocked;        // declaração bloqueada
    /**
     * Among the 23 named values; bit 524288 of defaults2 keeps it.
     */
    public final List primaryOps;
    /**
     * Nullable, hashed with a guard; bit 1048576 of defaults2 keeps it.
     */
    public final PrimaryOperationCode activeOp;         // op em curso | null
    public final List modelSecondaryOps; // null = nenhum
    public final List paradaOps;        // códigos de parada
    /**
     * Among the 23 named values and hashed with no null guard; HANDOVER_CODE and AVAILABLE_CODE
     * are two ready-made values of this type. Bit 8388608 of defaults2 keeps it.
     */
    public final CurrentCodeState currentCode;
    /**
     * A long, hashed through ErrorLogger.hashLong; bit 16777216 of defaults2 keeps it.
     */
    public final long codeStartMillis;        // início do código atual
    /**
     * Compared in equals, so two snapshots that differ only in elapsed seconds are unequal. Bit
     * 33554432 of defaults2 keeps it.
     */
    public final int elapsedSec;
    public final List codes;            // códigos recentes
    /**
     * The constructor accepts any Map, but copy$default takes its new value only as a
     * LinkedHashMap; bit 134217728 of defaults2 keeps the source map.
     */
    public final Map cycleEstimates;
    public final ShiftIndicators indicators;  // null = escondido
    /**
     * Boxed so that null can stand for no value: equals goes through v5.p_2.a and hashCode uses a
     * null guard. Bits 536870912 and 1073741824 of defaults2 keep this field and
     * shiftRemainingSec.
     */
    public final Long shiftElapsedSec;
    public final Long shiftRemainingSec;
    /**
     * Last field of defaults2, on bit 31, so copy$default keeps it only when defaults2 is
     * negative.
     */
    public final CodePickerState codePicker;  // null = fechado
    /**
     * First field of defaults3, kept by its bit 1; fuel, shiftEnded and sessionInvalid follow with
     * bits 2, 4 and 8.
     */
    public final HourMeterState hourMeter;    // null = fechado
    public final FuelLayerState fuel;        // null = fechado
    public final boolean shiftEnded;
    public final boolean sessionInvalid;
    /**
     * Last field copy$default can set, on bit 16 of defaults3; hashCode adds its hash without the
     * usual multiplication by 31.
     */
    public final OperatorToast toast;

    // status bar (after the fields copy$default takes, which keeps it)
    public final boolean gpsStatus;           // a recent GPS fix

    /**
     * Takes all seventy fields positionally in declaration order. Runs of same-typed neighbours,
     * such as the String ids or the two int buffers, still compile if swapped, so argument order
     * needs checking whenever a call is edited.
     */
    public OperatorHomeUiState(boolean loading, String equipmentId, String equipmentTag, String equipmentModel,
                        String operatorName, String routeLabel,
                        String cycleName, String assignmentId, String cycleOrigin, String cycleDest, String cycleOriginAreaId,
                        String cycleDestAreaId,
                        List cycleDestinations, List cycleDestAreaIds, List routes, String currentRouteId,
                        boolean routePickerOpen, boolean routeDeclarationPending,
                        String serverRouteId, CycleRoute retiredRoute, RouteRefusalMark routeRefusal, boolean selfAssignEnabled,
                        String preferredCycleId,
                        LoaderPickerState loaderPicker, LoaderClaim loaderClaim, String loaderTag, String loaderIconKey,
                        boolean cycleBound,
                        String currentArea, String currentAreaId, AreaRef currentPit,
                        ParsedPayload liveDistanceText, String clockText, int batteryPct, boolean batteryCharging,
                        String syncTime, boolean offline, SignalQuality connectionQuality, String connectionSsid, SyncState syncChip,
                        int bufferGps, int bufferEvents, boolean syncBlockedByMine,
                        CycleType cycleType, boolean shiftHandover, CycleState stage, CycleQueueKind cycleQueueKind, ActiveApont activeApont,
                        int cycleNum, int directFeedNum,
                        boolean statusLocked, List primaryOps, PrimaryOperationCode activeOp, List modelSecondaryOps,
                        List paradaOps, CurrentCodeState currentCode, long codeStartMillis, int elapsedSec,
                        List codes, Map cycleEstimates,
                        ShiftIndicators indicators, Long shiftElapsedSec, Long shiftRemainingSec, CodePickerState codePicker,
                        HourMeterState hourMeter, FuelLayerState fuel, boolean shiftEnded, boolean sessionInvalid, OperatorToast toast,
                        boolean gpsStatus) {
        // The constructor runs this call on the same 23 reference fields that copy() passes again.
        // Fields left out here, such as cycleOriginAreaId or cycleQueueKind, are the ones commented as
        // nullable.
        v5.p_2.f("equipmentId", equipmentId);
        v5.p_2.f("equipmentTag", equipmentTag);
        v5.p_2.f("equipmentModel", equipmentModel);
        v5.p_2.f("operatorName", operatorName);
        v5.p_2.f("routeLabel", routeLabel);
        v5.p_2.f("cycleName", cycleName);
        v5.p_2.f("assignmentId", assignmentId);
        v5.p_2.f("cycleOrigin", cycleOrigin);
        v5.p_2.f("cycleDest", cycleDest);
        v5.p_2.f("cycleDestinations", cycleDestinations);
        v5.p_2.f("cycleDestAreaIds", cycleDestAreaIds);
        v5.p_2.f("routes", routes);
        v5.p_2.f("clockText", clockText);
        v5.p_2.f("syncTime", syncTime);
        v5.p_2.f("connectionQuality", connectionQuality);
        v5.p_2.f("syncChip", syncChip);
        v5.p_2.f("cycleType", cycleType);
        v5.p_2.f("stage", stage);
        v5.p_2.f("primaryOps", primaryOps);
        v5.p_2.f("paradaOps", paradaOps);
        v5.p_2.f("currentCode", currentCode);
        v5.p_2.f("codes", codes);
        v5.p_2.f("cycleEstimates", cycleEstimates);
        // Every argument is stored as the same reference it came in as, so lists and the map
        // handed in stay shared with the caller and with every copy made from this snapshot.
        this.loading = loading;
        this.equipmentId = equipmentId;
        this.equipmentTag = equipmentTag;
        this.equipmentModel = equipmentModel;
        this.operatorName = operatorName;
        this.routeLabel = routeLabel;
        this.cycleName = cycleName;
        this.assignmentId = assignmentId;
        this.cycleOrigin = cycleOrigin;
        this.cycleDest = cycleDest;
        this.cycleOriginAreaId = cycleOriginAreaId;
        this.cycleDestAreaId = cycleDestAreaId;
        this.cycleDestinations = cycleDestinations;
        this.cycleDestAreaIds = cycleDestAreaIds;
        this.routes = routes;
        this.currentRouteId = currentRouteId;
        this.routePickerOpen = routePickerOpen;
        this.routeDeclarationPending = routeDeclarationPending;
        this.serverRouteId = serverRouteId;
        this.retiredRoute = retiredRoute;
        this.routeRefusal = routeRefusal;
        this.selfAssignEnabled = selfAssignEnabled;
        this.preferredCycleId = preferredCycleId;
        this.loaderPicker = loaderPicker;
        this.loaderClaim = loaderClaim;
        this.loaderTag = loaderTag;
        this.loaderIconKey = loaderIconKey;
        this.cycleBound = cycleBound;
        this.currentArea = currentArea;
        this.currentAreaId = currentAreaId;
        this.currentPit = currentPit;
        this.liveDistanceText = liveDistanceText;
        this.clockText = clockText;
        this.batteryPct = batteryPct;
        this.batteryCharging = batteryCharging;
        this.syncTime = syncTime;
        this.offline = offline;
        this.connectionQuality = connectionQuality;
        this.connectionSsid = connectionSsid;
        this.syncChip = syncChip;
        this.bufferGps = bufferGps;
        this.bufferEvents = bufferEvents;
        this.syncBlockedByMine = syncBlockedByMine;
        this.cycleType = cycleType;
        this.shiftHandover = shiftHandover;
        this.stage = stage;
        this.cycleQueueKind = cycleQueueKind;
        this.activeApont = activeApont;
        this.cycleNum = cycleNum;
        this.directFeedNum = directFeedNum;
        this.statusLocked = statusLocked;
        this.primaryOps = primaryOps;
        this.activeOp = activeOp;
        this.modelSecondaryOps = modelSecondaryOps;
        this.paradaOps = paradaOps;
        this.currentCode = currentCode;
        this.codeStartMillis = codeStartMillis;
        this.elapsedSec = elapsedSec;
        this.codes = codes;
        this.cycleEstimates = cycleEstimates;
        this.indicators = indicators;
        this.shiftElapsedSec = shiftElapsedSec;
        this.shiftRemainingSec = shiftRemainingSec;
        this.codePicker = codePicker;
        this.hourMeter = hourMeter;
        this.fuel = fuel;
        this.shiftEnded = shiftEnded;
        this.sessionInvalid = sessionInvalid;
        this.toast = toast;
        // Last assignment, matching the only field copy$default never takes from its arguments.
        this.gpsStatus = gpsStatus;
    }

    // bit ligado nas máscaras defaults1/2/3 = mantém o valor de source; loading e shiftHandover caem em false
    public static OperatorHomeUiState copy$default(OperatorHomeUiState source, String newEquipmentId, String newEquipmentTag, String newEquipmentModel, String newOperatorName, String newRouteLabel, String newCycleName, String newAssignmentId, String newCycleOrigin, String newCycleDest, String newCycleOriginAreaId, String newCycleDestAreaId, java.util.ArrayList newCycleDestinations, java.util.ArrayList newCycleDestAreaIds, List newRoutes, String newCurrentRouteId, boolean newRoutePickerOpen, boolean newRouteDeclarationPending, String newServerRouteId, CycleRoute newRetiredRoute, RouteRefusalMark newRouteRefusal, boolean newSelfAssignEnabled, String newPreferredCycleId, LoaderPickerState newLoaderPicker, LoaderClaim newLoaderClaim, String newLoaderTag, String newLoaderIconKey, boolean newCycleBound, String newCurrentArea, String newCurrentAreaId, AreaRef newCurrentPit, ParsedPayload newLiveDistanceText, String newClockText, int newBatteryPct, boolean newBatteryCharging, String newSyncTime, boolean newOffline, SignalQuality newConnectionQuality, String newConnectionSsid, SyncState newSyncChip, int newBufferGps, int newBufferEvents, boolean newSyncBlockedByMine, CycleType newCycleType, CycleState newStage, CycleQueueKind newCycleQueueKind, ActiveApont newActiveApont, int newCycleNum, int newDirectFeedNum, boolean newStatusLocked, List newPrimaryOps, PrimaryOperationCode newActiveOp, List newModelSecondaryOps, List newParadaOps, CurrentCodeState newCurrentCode, long newCodeStartMillis, int newElapsedSec, List newCodes, LinkedHashMap newCycleEstimates, ShiftIndicators newIndicators, Long newShiftElapsedSec, Long newShiftRemainingSec, CodePickerState newCodePicker, HourMeterState newHourMeter, FuelLayerState newFuel, boolean newShiftEnded, boolean newSessionInvalid, OperatorToast newToast, int defaults1, int defaults2, int defaults3) {
        // defaults1 covers loading through liveDistanceText with bits 1 to 2^31, defaults2 covers
        // clockText through codePicker, and defaults3 covers hourMeter through toast. Example:
        // defaults1 = 6 (2 | 4) keeps equipmentId and equipmentTag from source, sets loading to
        // false and takes the other 29 group-one fields from the arguments.
        boolean loading = (defaults1 & 1) != 0
            ? source.loading
            : false;
        String equipmentId = (defaults1 & 2) != 0
            ? source.equipmentId
            : newEquipmentId;
        String equipmentTag = (defaults1 & 4) != 0
            ? source.equipmentTag
            : newEquipmentTag;
        String equipmentModel = (defaults1 & 8) != 0
            ? source.equipmentModel
            : newEquipmentModel;
        String operatorName = (defaults1 & 16) != 0
            ? source.operatorName
            : newOperatorName;
        String routeLabel = (defaults1 & 32) != 0
            ? source.routeLabel
            : newRouteLabel;
        String cycleName = (defaults1 & 64) != 0
            ? source.cycleName
            : newCycleName;
        String assignmentId = (defaults1 & 128) != 0
            ? source.assignmentId
            : newAssignmentId;
        String cycleOrigin = (defaults1 & 256) != 0
            ? source.cycleOrigin
            : newCycleOrigin;
        String cycleDest = (defaults1 & 512) != 0
            ? source.cycleDest
            : newCycleDest;
        String cycleOriginAreaId = (defaults1 & 1024) != 0
            ? source.cycleOriginAreaId
            : newCycleOriginAreaId;
        String cycleDestAreaId = (defaults1 & 2048) != 0
            ? source.cycleDestAreaId
            : newCycleDestAreaId;
        // The chosen value is an ArrayList when it comes from the argument but can be any List
        // when kept from source.
        List cycleDestinations = (defaults1 & 4096) != 0
            ? source.cycleDestinations
            : newCycleDestinations;
        List cycleDestAreaIds = (defaults1 & 8192) != 0
            ? source.cycleDestAreaIds
            : newCycleDestAreaIds;
        List routes = (defaults1 & 16384) != 0
            ? source.routes
            : newRoutes;
        String currentRouteId = (defaults1 & 32768) != 0
            ? source.currentRouteId
            : newCurrentRouteId;
        boolean routePickerOpen = (defaults1 & 65536) != 0
            ? source.routePickerOpen
            : newRoutePickerOpen;
        boolean routeDeclarationPending = (defaults1 & 131072) != 0
            ? source.routeDeclarationPending
            : newRouteDeclarationPending;
        String serverRouteId = (defaults1 & 262144) != 0
            ? source.serverRouteId
            : newServerRouteId;
        CycleRoute retiredRoute = (defaults1 & 524288) != 0
            ? source.retiredRoute
            : newRetiredRoute;
        RouteRefusalMark routeRefusal = (defaults1 & 1048576) != 0
            ? source.routeRefusal
            : newRouteRefusal;
        boolean selfAssignEnabled = (defaults1 & 2097152) != 0
            ? source.selfAssignEnabled
            : newSelfAssignEnabled;
        String preferredCycleId = (defaults1 & 4194304) != 0
            ? source.preferredCycleId
            : newPreferredCycleId;
        LoaderPickerState loaderPicker = (defaults1 & 8388608) != 0
            ? source.loaderPicker
            : newLoaderPicker;
        LoaderClaim loaderClaim = (defaults1 & 16777216) != 0
            ? source.loaderClaim
            : newLoaderClaim;
        String loaderTag = (defaults1 & 33554432) != 0
            ? source.loaderTag
            : newLoaderTag;
        String loaderIconKey = (defaults1 & 67108864) != 0
            ? source.loaderIconKey
            : newLoaderIconKey;
        boolean cycleBound = (defaults1 & 134217728) != 0
            ? source.cycleBound
            : newCycleBound;
        String currentArea = (defaults1 & 268435456) != 0
            ? source.currentArea
            : newCurrentArea;
        String currentAreaId = (defaults1 & 536870912) != 0
            ? source.currentAreaId
            : newCurrentAreaId;
        AreaRef currentPit = (defaults1 & 1073741824) != 0
            ? source.currentPit
            : newCurrentPit;
        // Bit 31 sits in an int, so the mask is a long: defaults1 is widened with sign extension
        // and the test passes exactly when defaults1 is negative. Example: defaults1 = -1 keeps
        // all 32 group-one fields, loading included.
        ParsedPayload liveDistanceText = (defaults1 & 2147483648L) != 0
            ? source.liveDistanceText
            : newLiveDistanceText;
        // defaults2 restarts at bit 1 here. Example: defaults2 = 9 (1 | 8) keeps clockText and
        // syncTime, sets shiftHandover to false and takes the other group-two fields from the
        // arguments.
        String clockText = (defaults2 & 1) != 0
            ? source.clockText
            : newClockText;
        int batteryPct = (defaults2 & 2) != 0
            ? source.batteryPct
            : newBatteryPct;
        boolean batteryCharging = (defaults2 & 4) != 0
            ? source.batteryCharging
            : newBatteryCharging;
        String syncTime = (defaults2 & 8) != 0
            ? source.syncTime
            : newSyncTime;
        boolean offline = (defaults2 & 16) != 0
            ? source.offline
            : newOffline;
        SignalQuality connectionQuality = (defaults2 & 32) != 0
            ? source.connectionQuality
            : newConnectionQuality;
        String connectionSsid = (defaults2 & 64) != 0
            ? source.connectionSsid
            : newConnectionSsid;
        SyncState syncChip = (defaults2 & 128) != 0
            ? source.syncChip
            : newSyncChip;
        int bufferGps = (defaults2 & 256) != 0
            ? source.bufferGps
            : newBufferGps;
        int bufferEvents = (defaults2 & 512) != 0
            ? source.bufferEvents
            : newBufferEvents;
        boolean syncBlockedByMine = (defaults2 & 1024) != 0
            ? source.syncBlockedByMine
            : newSyncBlockedByMine;
        CycleType cycleType = (defaults2 & 2048) != 0
            ? source.cycleType
            : newCycleType;
        // With bit 4096 clear the result is false no matter what else the caller passes, so a copy
        // that must stay in handover has to set this bit, and no copy can switch handover on.
        boolean shiftHandover = (defaults2 & 4096) != 0
            ? source.shiftHandover
            : false;
        CycleState stage = (defaults2 & 8192) != 0
            ? source.stage
            : newStage;
        CycleQueueKind cycleQueueKind = (defaults2 & 16384) != 0
            ? source.cycleQueueKind
            : newCycleQueueKind;
        ActiveApont activeApont = (defaults2 & 32768) != 0
            ? source.activeApont
            : newActiveApont;
        int cycleNum = (defaults2 & 65536) != 0
            ? source.cycleNum
            : newCycleNum;
        int directFeedNum = (defaults2 & 131072) != 0
            ? source.directFeedNum
            : newDirectFeedNum;
        boolean statusLocked = (defaults2 & 262144) != 0
            ? source.statusLocked
            : newStatusLocked;
        List primaryOps = (defaults2 & 524288) != 0
            ? source.primaryOps
            : newPrimaryOps;
        PrimaryOperationCode activeOp = (defaults2 & 1048576) != 0
            ? source.activeOp
            : newActiveOp;
        List modelSecondaryOps = (defaults2 & 2097152) != 0
            ? source.modelSecondaryOps
            : newModelSecondaryOps;
        List paradaOps = (defaults2 & 4194304) != 0
            ? source.paradaOps
            : newParadaOps;
        CurrentCodeState currentCode = (defaults2 & 8388608) != 0
            ? source.currentCode
            : newCurrentCode;
        long codeStartMillis = (defaults2 & 16777216) != 0
            ? source.codeStartMillis
            : newCodeStartMillis;
        int elapsedSec = (defaults2 & 33554432) != 0
            ? source.elapsedSec
            : newElapsedSec;
        List codes = (defaults2 & 67108864) != 0
            ? source.codes
            : newCodes;
        // An argument chosen here is a LinkedHashMap, while a kept source value is whatever Map
        // the source holds.
        Map cycleEstimates = (defaults2 & 134217728) != 0
            ? source.cycleEstimates
            : newCycleEstimates;
        ShiftIndicators indicators = (defaults2 & 268435456) != 0
            ? source.indicators
            : newIndicators;
        Long shiftElapsedSec = (defaults2 & 536870912) != 0
            ? source.shiftElapsedSec
            : newShiftElapsedSec;
        Long shiftRemainingSec = (defaults2 & 1073741824) != 0
            ? source.shiftRemainingSec
            : newShiftRemainingSec;
        // Same long-mask test as liveDistanceText: codePicker is kept only when defaults2 is
        // negative.
        CodePickerState codePicker = (defaults2 & 2147483648L) != 0
            ? source.codePicker
            : newCodePicker;
        // defaults3 uses only bits 1 to 16, for its five fields; higher bits have no effect.
        // Example: defaults3 = 31 keeps hourMeter, fuel, shiftEnded, sessionInvalid and toast.
        HourMeterState hourMeter = (defaults3 & 1) != 0
            ? source.hourMeter
            : newHourMeter;
        FuelLayerState fuel = (defaults3 & 2) != 0
            ? source.fuel
            : newFuel;
        boolean shiftEnded = (defaults3 & 4) != 0
            ? source.shiftEnded
            : newShiftEnded;
        boolean sessionInvalid = (defaults3 & 8) != 0
            ? source.sessionInvalid
            : newSessionInvalid;
        OperatorToast toast = (defaults3 & 16) != 0
            ? source.toast
            : newToast;
        // Dereferences source so a null source throws NullPointerException here, even when every
        // mask is zero and no field has been read from it yet.
        source.getClass();
        v5.p_2.f("equipmentId", equipmentId);
        v5.p_2.f("equipmentTag", equipmentTag);
        v5.p_2.f("equipmentModel", equipmentModel);
        v5.p_2.f("operatorName", operatorName);
        v5.p_2.f("routeLabel", routeLabel);
        v5.p_2.f("cycleName", cycleName);
        v5.p_2.f("assignmentId", assignmentId);
        v5.p_2.f("cycleOrigin", cycleOrigin);
        v5.p_2.f("cycleDest", cycleDest);
        v5.p_2.f("cycleDestinations", cycleDestinations);
        v5.p_2.f("cycleDestAreaIds", cycleDestAreaIds);
        v5.p_2.f("routes", routes);
        v5.p_2.f("clockText", clockText);
        v5.p_2.f("syncTime", syncTime);
        v5.p_2.f("connectionQuality", connectionQuality);
        v5.p_2.f("syncChip", syncChip);
        v5.p_2.f("cycleType", cycleType);
        v5.p_2.f("stage", stage);
        v5.p_2.f("primaryOps", primaryOps);
        v5.p_2.f("paradaOps", paradaOps);
        v5.p_2.f("currentCode", currentCode);
        v5.p_2.f("codes", codes);
        v5.p_2.f("cycleEstimates", cycleEstimates);
        // The new snapshot shares each kept reference with source rather than copying it, and
        // gpsStatus always comes from source.
        return new OperatorHomeUiState(loading, equipmentId,
            equipmentTag, equipmentModel,
            operatorName, routeLabel,
            cycleName, assignmentId,
            cycleOrigin, cycleDest,
            cycleOriginAreaId, cycleDestAreaId,
            cycleDestinations, cycleDestAreaIds,
            routes, currentRouteId,
            routePickerOpen, routeDeclarationPending,
            serverRouteId, retiredRoute,
            routeRefusal, selfAssignEnabled,
            preferredCycleId, loaderPicker,
            loaderClaim, loaderTag,
            loaderIconKey, cycleBound,
            currentArea, currentAreaId,
            currentPit, liveDistanceText,
            clockText, batteryPct,
            batteryCharging, syncTime,
            offline, connectionQuality,
            connectionSsid, syncChip,
            bufferGps, bufferEvents,
            syncBlockedByMine, cycleType,
            shiftHandover, stage,
            cycleQueueKind, activeApont,
            cycleNum, directFeedNum,
            statusLocked, primaryOps,
            activeOp, modelSecondaryOps,
            paradaOps, currentCode,
            codeStartMillis, elapsedSec,
            codes, cycleEstimates,
            indicators, shiftElapsedSec,
            shiftRemainingSec, codePicker,
            hourMeter, fuel,
            shiftEnded, sessionInvalid,
            toast, source.gpsStatus);
    }

    /** No assignment binds the machine to a cycle: the header shows the route label, not origin to destination. */
    public final boolean hasNoCycle() {
        // Reads only cycleBound: cycleName, origin and destination fields may still hold values
        // while this returns true.
        return !cycleBound;
    }

    /** The cycle has several destinations and the assignment names none of them yet. */
    public final boolean hasDestinationToConfirm() {
        // Example: two destinations and a null cycleDestAreaId give true; one destination gives
        // false even with a null id, and an empty list gives false too. A null cycleDestinations
        // throws on size().
        return cycleDestinations.size() > 1 && cycleDestAreaId == null;
    }

    /**
     * The queue and maneuver sub-steps can be marked: a truck cycle on one of its hauls (to the load
     * or to the dump, whose codes the sub-steps carry), outside a handover.
     */
    public final boolean canMarkQueueStep() {
        // Example: TruckCycle, shiftHandover false and stage EnRouteToDump give true; the same
        // state with shiftHandover true gives false, as does any stage other than the two hauls.
        return cycleType == CycleType.TruckCycle && !shiftHandover && (stage == CycleState.EnRouteToLoad || stage == CycleState.EnRouteToDump);
    }

    /**
     * Walks every field in declaration order and returns false at the first difference, so the
     * cheap checks are not reordered; primitives use !=, the five enum fields use ==, and the rest
     * go through v5.p_2.a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OperatorHomeUiState)) return false;
        OperatorHomeUiState other = (OperatorHomeUiState) obj;
        boolean otherLoading = other.loading;
        // Checked first, before any object comparison, matching its place at the head of the field
        // list.
        if (this.loading != otherLoading) return false;
        if (!v5.p_2.a(this.equipmentId, other.equipmentId)) return false;
        if (!v5.p_2.a(this.equipmentTag, other.equipmentTag)) return false;
        if (!v5.p_2.a(this.equipmentModel, other.equipmentModel)) return false;
        if (!v5.p_2.a(this.operatorName, other.operatorName)) return false;
        if (!v5.p_2.a(this.routeLabel, other.routeLabel)) return false;
        if (!v5.p_2.a(this.cycleName, other.cycleName)) return false;
        if (!v5.p_2.a(this.assignmentId, other.assignmentId)) return false;
        if (!v5.p_2.a(this.cycleOrigin, other.cycleOrigin)) return false;
        if (!v5.p_2.a(this.cycleDest, other.cycleDest)) return false;
        if (!v5.p_2.a(this.cycleOriginAreaId, other.cycleOriginAreaId)) return false;
        if (!v5.p_2.a(this.cycleDestAreaId, other.cycleDestAreaId)) return false;
        if (!v5.p_2.a(this.cycleDestinations, other.cycleDestinations)) return false;
        if (!v5.p_2.a(this.cycleDestAreaIds, other.cycleDestAreaIds)) return false;
        if (!v5.p_2.a(this.routes, other.routes)) return false;
        if (!v5.p_2.a(this.currentRouteId, other.currentRouteId)) return false;
        boolean otherRoutePickerOpen = other.routePickerOpen;
        if (this.routePickerOpen != otherRoutePickerOpen) return false;
        boolean otherRouteDeclarationPending = other.routeDeclarationPending;
        if (this.routeDeclarationPending != otherRouteDeclarationPending) return false;
        if (!v5.p_2.a(this.serverRouteId, other.serverRouteId)) return false;
        if (!v5.p_2.a(this.retiredRoute, other.retiredRoute)) return false;
        if (!v5.p_2.a(this.routeRefusal, other.routeRefusal)) return false;
        boolean otherSelfAssignEnabled = other.selfAssignEnabled;
        if (this.selfAssignEnabled != otherSelfAssignEnabled) return false;
        if (!v5.p_2.a(this.preferredCycleId, other.preferredCycleId)) return false;
        if (!v5.p_2.a(this.loaderPicker, other.loaderPicker)) return false;
        if (!v5.p_2.a(this.loaderClaim, other.loaderClaim)) return false;
        if (!v5.p_2.a(this.loaderTag, other.loaderTag)) return false;
        if (!v5.p_2.a(this.loaderIconKey, other.loaderIconKey)) return false;
        boolean otherCycleBound = other.cycleBound;
        if (this.cycleBound != otherCycleBound) return false;
        if (!v5.p_2.a(this.currentArea, other.currentArea)) return false;
        if (!v5.p_2.a(this.currentAreaId, other.currentAreaId)) return false;
        if (!v5.p_2.a(this.currentPit, other.currentPit)) return false;
        if (!v5.p_2.a(this.liveDistanceText, other.liveDistanceText)) return false;
        if (!v5.p_2.a(this.clockText, other.clockText)) return false;
        int otherBatteryPct = other.batteryPct;
        if (this.batteryPct != otherBatteryPct) return false;
        boolean otherBatteryCharging = other.batteryCharging;
        if (this.batteryCharging != otherBatteryCharging) return false;
        if (!v5.p_2.a(this.syncTime, other.syncTime)) return false;
        boolean otherOffline = other.offline;
        if (this.offline != otherOffline) return false;
        // connectionQuality, syncChip, cycleType, stage and cycleQueueKind are compared by reference, while
        // the other object fields go through v5.p_2.a. Changing one of these field types to a
        // non-enum class would need the same call used elsewhere.
        if (this.connectionQuality != other.connectionQuality) return false;
        if (!v5.p_2.a(this.connectionSsid, other.connectionSsid)) return false;
        if (this.syncChip != other.syncChip) return false;
        int otherBufferGps = other.bufferGps;
        if (this.bufferGps != otherBufferGps) return false;
        int otherBufferEvents = other.bufferEvents;
        if (this.bufferEvents != otherBufferEvents) return false;
        boolean otherSyncBlockedByMine = other.syncBlockedByMine;
        if (this.syncBlockedByMine != otherSyncBlockedByMine) return false;
        if (this.cycleType != other.cycleType) return false;
        boolean otherShiftHandover = other.shiftHandover;
        if (this.shiftHandover != otherShiftHandover) return false;
        if (this.stage != other.stage) return false;
        if (this.cycleQueueKind != other.cycleQueueKind) return false;
        if (!v5.p_2.a(this.activeApont, other.activeApont)) return false;
        int otherCycleNum = other.cycleNum;
        if (this.cycleNum != otherCycleNum) return false;
        int otherDirectFeedNum = other.directFeedNum;
        if (this.directFeedNum != otherDirectFeedNum) return false;
        boolean otherStatusLocked = other.statusLocked;
        if (this.statusLocked != otherStatusLocked) return false;
        if (!v5.p_2.a(this.primaryOps, other.primaryOps)) return false;
        if (!v5.p_2.a(this.activeOp, other.activeOp)) return false;
        if (!v5.p_2.a(this.modelSecondaryOps, other.modelSecondaryOps)) return false;
        if (!v5.p_2.a(this.paradaOps, other.paradaOps)) return false;
        if (!v5.p_2.a(this.currentCode, other.currentCode)) return false;
        long otherCodeStartMillis = other.codeStartMillis;
        if (this.codeStartMillis != otherCodeStartMillis) return false;
        int otherElapsedSec = other.elapsedSec;
        if (this.elapsedSec != otherElapsedSec) return false;
        if (!v5.p_2.a(this.codes, other.codes)) return false;
        if (!v5.p_2.a(this.cycleEstimates, other.cycleEstimates)) return false;
        if (!v5.p_2.a(this.indicators, other.indicators)) return false;
        if (!v5.p_2.a(this.shiftElapsedSec, other.shiftElapsedSec)) return false;
        if (!v5.p_2.a(this.shiftRemainingSec, other.shiftRemainingSec)) return false;
        if (!v5.p_2.a(this.codePicker, other.codePicker)) return false;
        if (!v5.p_2.a(this.hourMeter, other.hourMeter)) return false;
        if (!v5.p_2.a(this.fuel, other.fuel)) return false;
        boolean otherShiftEnded = other.shiftEnded;
        if (this.shiftEnded != otherShiftEnded) return false;
        boolean otherSessionInvalid = other.sessionInvalid;
        if (this.sessionInvalid != otherSessionInvalid) return false;
        if (!v5.p_2.a(this.toast, other.toast)) return false;
        // Last field compared, so two snapshots that differ only in GPS status are still unequal.
        if (this.gpsStatus != other.gpsStatus) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each later step folds one field in as result = (result + fieldHash) * 31. Example:
        // loading true gives Boolean.hashCode(true) = 1231, so the seed is 1231 * 31 = 38161;
        // loading false gives 1237 * 31 = 38347.
        int result = Boolean.hashCode(loading) * 31;
        result = ErrorLogger.hashString(result, 31, equipmentId);
        result = ErrorLogger.hashString(result, 31, equipmentTag);
        result = ErrorLogger.hashString(result, 31, equipmentModel);
        result = ErrorLogger.hashString(result, 31, operatorName);
        result = ErrorLogger.hashString(result, 31, routeLabel);
        result = ErrorLogger.hashString(result, 31, cycleName);
        result = ErrorLogger.hashString(result, 31, assignmentId);
        result = ErrorLogger.hashString(result, 31, cycleOrigin);
        result = ErrorLogger.hashString(result, 31, cycleDest);
        // A null adds 0 before the multiplication, the same treatment every guarded field below
        // gets.
        result = (result + (cycleOriginAreaId == null ? 0 : cycleOriginAreaId.hashCode())) * 31;
        result = (result + (cycleDestAreaId == null ? 0 : cycleDestAreaId.hashCode())) * 31;
        result = ErrorLogger.hashList(result, 31, cycleDestinations);
        result = ErrorLogger.hashList(result, 31, cycleDestAreaIds);
        result = ErrorLogger.hashList(result, 31, routes);
        result = (result + (currentRouteId == null ? 0 : currentRouteId.hashCode())) * 31;
        result = ErrorLogger.hashBoolean(result, 31, routePickerOpen);
        result = ErrorLogger.hashBoolean(result, 31, routeDeclarationPending);
        result = (result + (serverRouteId == null ? 0 : serverRouteId.hashCode())) * 31;
        result = (result + (retiredRoute == null ? 0 : retiredRoute.hashCode())) * 31;
        result = (result + (routeRefusal == null ? 0 : routeRefusal.hashCode())) * 31;
        result = ErrorLogger.hashBoolean(result, 31, selfAssignEnabled);
        result = (result + (preferredCycleId == null ? 0 : preferredCycleId.hashCode())) * 31;
        result = (result + (loaderPicker == null ? 0 : loaderPicker.hashCode())) * 31;
        result = (result + (loaderClaim == null ? 0 : loaderClaim.hashCode())) * 31;
        result = (result + (loaderTag == null ? 0 : loaderTag.hashCode())) * 31;
        result = (result + (loaderIconKey == null ? 0 : loaderIconKey.hashCode())) * 31;
        result = ErrorLogger.hashBoolean(result, 31, cycleBound);
        result = (result + (currentArea == null ? 0 : currentArea.hashCode())) * 31;
        result = (result + (currentAreaId == null ? 0 : currentAreaId.hashCode())) * 31;
        result = (result + (currentPit == null ? 0 : currentPit.hashCode())) * 31;
        result = (result + (liveDistanceText == null ? 0 : liveDistanceText.hashCode())) * 31;
        result = ErrorLogger.hashString(result, 31, clockText);
        // hashInt takes the field value first and the running result second, the reverse of
        // hashString and hashBoolean, so the argument order matters when adding a new int field.
        result = ErrorLogger.hashInt(batteryPct, result, 31);
        result = ErrorLogger.hashBoolean(result, 31, batteryCharging);
        result = ErrorLogger.hashString(result, 31, syncTime);
        result = ErrorLogger.hashBoolean(result, 31, offline);
        // connectionQuality is hashed without a null guard, so hashCode throws if it is null. The
        // same holds for syncChip, cycleType, stage, currentCode and cycleEstimates below.
        result = (connectionQuality.hashCode() + result) * 31;
        result = (result + (connectionSsid == null ? 0 : connectionSsid.hashCode())) * 31;
        result = (syncChip.hashCode() + result) * 31;
        result = ErrorLogger.hashInt(bufferGps, result, 31);
        result = ErrorLogger.hashInt(bufferEvents, result, 31);
        result = ErrorLogger.hashBoolean(result, 31, syncBlockedByMine);
        result = (cycleType.hashCode() + result) * 31;
        result = ErrorLogger.hashBoolean(result, 31, shiftHandover);
        result = (stage.hashCode() + result) * 31;
        // Unlike the other enum fields, this one is guarded, so a null cycleQueueKind adds 0
        // instead of throwing.
        result = (result + (cycleQueueKind == null ? 0 : cycleQueueKind.hashCode())) * 31;
        result = (result + (activeApont == null ? 0 : activeApont.hashCode())) * 31;
        result = ErrorLogger.hashInt(cycleNum, result, 31);
        result = ErrorLogger.hashInt(directFeedNum, result, 31);
        result = ErrorLogger.hashBoolean(result, 31, statusLocked);
        result = ErrorLogger.hashList(result, 31, primaryOps);
        result = (result + (activeOp == null ? 0 : activeOp.hashCode())) * 31;
        result = (result + (modelSecondaryOps == null ? 0 : modelSecondaryOps.hashCode())) * 31;
        result = ErrorLogger.hashList(result, 31, paradaOps);
        result = (currentCode.hashCode() + result) * 31;
        // codeStartMillis is the only long field, hashed through ErrorLogger.hashLong.
        result = ErrorLogger.hashLong(result, 31, codeStartMillis);
        result = ErrorLogger.hashInt(elapsedSec, result, 31);
        result = ErrorLogger.hashList(result, 31, codes);
        result = (cycleEstimates.hashCode() + result) * 31;
        result = (result + (indicators == null ? 0 : indicators.hashCode())) * 31;
        result = (result + (shiftElapsedSec == null ? 0 : shiftElapsedSec.hashCode())) * 31;
        result = (result + (shiftRemainingSec == null ? 0 : shiftRemainingSec.hashCode())) * 31;
        result = (result + (codePicker == null ? 0 : codePicker.hashCode())) * 31;
        result = (result + (hourMeter == null ? 0 : hourMeter.hashCode())) * 31;
        result = (result + (fuel == null ? 0 : fuel.hashCode())) * 31;
        result = ErrorLogger.hashBoolean(result, 31, shiftEnded);
        result = ErrorLogger.hashBoolean(result, 31, sessionInvalid);
        // The toast term is added without multiplying by 31; that multiplication happens in the
        // return together with gpsStatus.
        result = result + (toast != null ? toast.hashCode() : 0);
        // Example: gpsStatus true adds 1231 and false adds 1237 to result * 31, so the GPS flag
        // changes the hash directly.
        return Boolean.hashCode(gpsStatus) + result * 31;
    }

    @Override
    public final String toString() {
        // Prints all seventy fields in declaration order as name=value pairs separated by commas;
        // string concatenation prints null fields as the text null, so this method never throws on
        // a null field.
        return "OperatorHomeUiState(loading=" + this.loading + ", equipmentId=" + this.equipmentId + ", equipmentTag=" + this.equipmentTag + ", equipmentModel=" + this.equipmentModel + ", operatorName=" + this.operatorName + ", routeLabel=" + this.routeLabel + ", cycleName=" + this.cycleName + ", assignmentId=" + this.assignmentId + ", cycleOrigin=" + this.cycleOrigin + ", cycleDest=" + this.cycleDest + ", cycleOriginAreaId=" + this.cycleOriginAreaId + ", cycleDestAreaId=" + this.cycleDestAreaId + ", cycleDestinations=" + this.cycleDestinations + ", cycleDestAreaIds=" + this.cycleDestAreaIds + ", routes=" + this.routes + ", currentRouteId=" + this.currentRouteId + ", routePickerOpen=" + this.routePickerOpen + ", routeDeclarationPending=" + this.routeDeclarationPending + ", serverRouteId=" + this.serverRouteId + ", retiredRoute=" + this.retiredRoute + ", routeRefusal=" + this.routeRefusal + ", selfAssignEnabled=" + this.selfAssignEnabled + ", preferredCycleId=" + this.preferredCycleId + ", loaderPicker=" + this.loaderPicker + ", loaderClaim=" + this.loaderClaim + ", loaderTag=" + this.loaderTag + ", loaderIconKey=" + this.loaderIconKey + ", cycleBound=" + this.cycleBound + ", currentArea=" + this.currentArea + ", currentAreaId=" + this.currentAreaId + ", currentPit=" + this.currentPit + ", liveDistanceText=" + this.liveDistanceText + ", clockText=" + this.clockText + ", batteryPct=" + this.batteryPct + ", batteryCharging=" + this.batteryCharging + ", syncTime=" + this.syncTime + ", offline=" + this.offline + ", connectionQuality=" + this.connectionQuality + ", connectionSsid=" + this.connectionSsid + ", syncChip=" + this.syncChip + ", bufferGps=" + this.bufferGps + ", bufferEvents=" + this.bufferEvents + ", syncBlockedByMine=" + this.syncBlockedByMine + ", cycleType=" + this.cycleType + ", shiftHandover=" + this.shiftHandover + ", stage=" + this.stage + ", cycleQueueKind=" + this.cycleQueueKind + ", activeApont=" + this.activeApont + ", cycleNum=" + this.cycleNum + ", directFeedNum=" + this.directFeedNum + ", statusLocked=" + this.statusLocked + ", primaryOps=" + this.primaryOps + ", activeOp=" + this.activeOp + ", modelSecondaryOps=" + this.modelSecondaryOps + ", paradaOps=" + this.paradaOps + ", currentCode=" + this.currentCode + ", codeStartMillis=" + this.codeStartMillis + ", elapsedSec=" + this.elapsedSec + ", codes=" + this.codes + ", cycleEstimates=" + this.cycleEstimates + ", indicators=" + this.indicators + ", shiftElapsedSec=" + this.shiftElapsedSec + ", shiftRemainingSec=" + this.shiftRemainingSec + ", codePicker=" + this.codePicker + ", hourMeter=" + this.hourMeter + ", fuel=" + this.fuel + ", shiftEnded=" + this.shiftEnded + ", sessionInvalid=" + this.sessionInvalid + ", toast=" + this.toast + ", gpsStatus=" + this.gpsStatus + ")";
    }
}
