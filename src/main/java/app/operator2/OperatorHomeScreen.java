/*
 * Draws the operator's home screen when invoked as a two-argument u5.e_2 with the composer and an
 * int flags value. While state.loading is true, nothing is drawn. Otherwise a full-size box holds
 * a column with the status bar, at most one banner, and a row that places the cycle card beside
 * the shift indicators panel; the box then gets the toast when one has a message. Every value
 * shown is derived here from the OperatorHomeUiState, while the slot fields are only forwarded:
 * titleSlot to the status bar, modifier and slotT to the panel, and the rest to the cycle content.
 * An expanded flag and its setter are created only when composer.G() returns the empty marker.
 */
package app.operator2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.equipment.ParsedPayload;
import app.equipment.CycleQueueKind;
import app.equipment.CycleRoute;
import app.equipment.CycleStageSpec;
import app.equipment.CycleState;
import app.equipment.CycleType;
import app.equipment.PrimaryOperationCode;
import app.equipment.ShiftAvailability;
import app.equipment.ShiftCycles;
import app.equipment.ShiftIndicators;
import app.equipment.ShiftProduction;
import app.equipment.ShiftWindow;
import app.equipment.TruckStateCatalog;
import app.messaging.MessagingUiState;
import app.network.MutableStateSetter;
import app.renmeza.RenmeZaMarks;
import app.renmeza.RouteRefusalMark;
import app.renmeza.SyncState;
import c5.AppColors;
import c5.Dimens;
import c5.ThemeLocals;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Conteúdo da tela inicial do operador: barra de estado, banners, cartão do ciclo, indicadores e toast. */
public final class OperatorHomeScreen implements u5.e_2 {
    public final MessagingUiState modifier;
    public final OperatorHomeUiState state;
    public final u5.c_2 actionsSlot;
    public final u5.a_2 bodySlot;
    public final u5.a_2 footerSlot;
    public final u5.a_2 bannerSlot;
    public final u5.a_2 slotT;
    public final u5.c_2 contentSlot;
    public final u5.f contentLambda;
    public final u5.a_2 slotO;
    public final u5.a_2 titleSlot;
    public final u5.a_2 slotN;
    public final u5.a_2 slotP;
    public final u5.a_2 subtitleSlot;

    public OperatorHomeScreen(OperatorHomeUiState state, u5.a_2 titleSlot, u5.a_2 subtitleSlot, u5.c_2 actionsSlot, u5.a_2 bodySlot, u5.a_2 footerSlot, u5.a_2 bannerSlot, u5.a_2 slotN, u5.a_2 slotO, u5.a_2 slotP, u5.c_2 contentSlot, u5.f contentLambda, MessagingUiState modifier, u5.a_2 slotT) {
        this.state = state;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.actionsSlot = actionsSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.bannerSlot = bannerSlot;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.contentSlot = contentSlot;
        this.contentLambda = contentLambda;
        this.modifier = modifier;
        this.slotT = slotT;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.x() returns true, only
        // composer.L() runs; any other combination goes on to draw. Example: flags 6 has low bits
        // 2, while flags 3 has low bits 3.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            OperatorHomeUiState state = this.state;
            // A loading state emits no nodes at all, and k returns Unit right away.
            if (!state.loading) {
                Y.l_2 modifierCompanion = Y.l_2.a;
                Y.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                v0.E_2 boxPolicy = w.m_2.e(Y.b_2.g, false);
                int boxKey = composer.P;
                M.n0_2 boxLocals = composer.m();
                Y.o_2 boxModifier = Y.a_2.d(composer, fillMaxSize);
                x0.g_2.f_2.getClass();
                // nodeConstructor and the four x0.f setters read in this block are reused for the
                // column and the row, so the box must be emitted first. Each node repeats the same
                // sequence: key, locals and modifier are read, the node is started, then the
                // measure policy, locals, key and modifier setters run.
                x0.k_2 nodeConstructor = x0.f.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.d0();
                }
                x0.e_2 setMeasurePolicy = x0.f.e;
                M.d_2.T(composer, boxPolicy, setMeasurePolicy);
                x0.e_2 setLocals = x0.f.d;
                M.d_2.T(composer, boxLocals, setLocals);
                x0.e_2 setCompositeKey = x0.f.f;
                // The key setter runs only when composer.O is true or v5.p_2.a returns false for
                // composer.G() and boxKey. The column and row repeat this test with their own
                // keys.
                if (composer.O || !v5.p_2.a(composer.G(), boxKey)) {
                    Z1.p_2.v(boxKey, composer, boxKey, setCompositeKey);
                }
                x0.e_2 setModifier = x0.f.c;
                M.d_2.T(composer, boxModifier, setModifier);
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                w.u columnPolicy = w.s_2.a(w.i_2.c, Y.b_2.s, composer, 0);
                int columnKey = composer.P;
                M.n0_2 columnLocals = composer.m();
                Y.o_2 columnModifier = Y.a_2.d(composer, fillMaxSize);
                composer.U();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, columnPolicy, setMeasurePolicy);
                M.d_2.T(composer, columnLocals, setLocals);
                if (composer.O || !v5.p_2.a(composer.G(), columnKey)) {
                    Z1.p_2.v(columnKey, composer, columnKey, setCompositeKey);
                }
                M.d_2.T(composer, columnModifier, setModifier);
                // Ecrãs baixos (menos de 560dp) usam o layout compacto.
                boolean compactHeight = ((Configuration) composer.k(new M.Y0_2(AndroidCompositionLocals_androidKt.getLocalConfiguration()))).screenHeightDp < 560;
                composer.Q(1424257843);
                // expandedHolder starts as Boolean.FALSE and is created only when composer.G()
                // returns the empty marker M.l_2.a. Otherwise the object stored earlier with a0 is
                // reused, so the expanded value carries over between calls.
                Object expandedHolder = composer.G();
                M.W_2 empty = M.l_2.a;
                if (expandedHolder == empty) {
                    expandedHolder = M.d_2.L(Boolean.FALSE, M.W_2.l);
                    composer.a0(expandedHolder);
                }
                M.X0_2 expandedState = (M.c0_2) expandedHolder;
                composer.p(false);
                SyncState syncState = state.syncChip;
                String syncLabel = HomeStatusLabels.syncLabel(syncState, state.syncTime, composer);
                String connectionLabel = HomeStatusLabels.connectionLabel(state.connectionQuality, state.connectionSsid, composer);
                Object[] formatArgs = new Object[1];
                Locale locale = Locale.ROOT;
                // The tag is upper-cased with Locale.ROOT so the label doesn't change with the
                // device language, and it becomes the only format argument of the equipment label.
                // equipmentTag must not be null.
                v5.p_2.e("toUpperCase(...)", formatArgs[0] = state.equipmentTag.toUpperCase(locale));
                String equipmentLabel = p0.c_2.b0(2131820940, formatArgs, composer);
                String operatorName = state.operatorName;
                String operatorUpper;
                // A null operatorName gives a null operatorUpper. In that case operatorLabel falls
                // back to a string resource, and hasOperator, which is passed separately, is
                // false.
                if (operatorName != null) {
                    operatorUpper = operatorName.toUpperCase(locale);
                    v5.p_2.e("toUpperCase(...)", operatorUpper);
                } else {
                    operatorUpper = null;
                }
                composer.Q(1424299235);
                String operatorLabel = operatorUpper == null ? p0.c_2.a0(2131820864, composer) : operatorUpper;
                composer.p(false);
                boolean hasOperator = operatorName != null;
                Y.o_2 statusBarModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "operator_home_status_bar");
                boolean charging = state.batteryCharging;
                // titleSlot is the only slot the status bar gets, and state.syncChip is passed
                // both raw and as syncLabel.
                a.a_2.q(state.equipmentModel, equipmentLabel, state.connectionQuality, connectionLabel, operatorLabel, hasOperator, syncLabel, state.syncChip, state.gpsStatus, state.batteryPct, charging, this.titleSlot, statusBarModifier, composer, 0, 384);
                M.Y0_2 colorsLocal = ThemeLocals.LocalAppColors;
                J.m0_2.c(null, 2, ((AppColors) composer.k(colorsLocal)).border, composer, 48, 1);
                // At most one banner is shown. Mine revoked wins over sync rejected, and sync
                // rejected wins over waiting to sync (offline: the pending events and the last
                // sync). The empty group keeps the group structure the same in every branch.
                if (state.syncBlockedByMine) {
                    composer.Q(1204938962);
                    app.util.compat.CursorColumnIndex.Companion.TitleBodyDialog(p0.c_2.a0(2131820936, composer), p0.c_2.a0(2131820935, composer),
                            androidx.compose.ui.platform.a_2.a(modifierCompanion, "operator_home_mine_revoked_banner"), composer, 384);
                    composer.p(false);
                } else if (syncState == SyncState.Rejected) {
                    composer.Q(1205338862);
                    app.util.compat.CursorColumnIndex.Companion.TitleBodySection(p0.c_2.a0(2131820974, composer), p0.c_2.a0(2131820973, composer),
                            androidx.compose.ui.platform.a_2.a(modifierCompanion, "operator_home_sync_rejected_banner"), composer, 384);
                    composer.p(false);
                } else if (state.offline) {
                    composer.Q(1205725029);
                    app.util.compat.CursorColumnIndex.Companion.BufferBanner(p0.c_2.a0(2131820938, composer), p0.c_2.b0(2131820939, new Object[]{state.bufferEvents, state.syncTime}, composer), null, true,
                            composer, 3072, 4);
                    composer.p(false);
                } else {
                    composer.Q(1206351601);
                    composer.p(false);
                }
                Y.o_2 rowBaseModifier = w.v_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F));
                w.I_2 rowPolicy = w.H_2.a(w.i_2.a, Y.b_2.p, composer, 0);
                int rowKey = composer.P;
                M.n0_2 rowLocals = composer.m();
                Y.o_2 rowModifier = Y.a_2.d(composer, rowBaseModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, rowPolicy, setMeasurePolicy);
                M.d_2.T(composer, rowLocals, setLocals);
                if (composer.O || !v5.p_2.a(composer.G(), rowKey)) {
                    Z1.p_2.v(rowKey, composer, rowKey, setCompositeKey);
                }
                M.d_2.T(composer, rowModifier, setModifier);
                // currentRoute is the first assigned route whose id equals state.currentRouteId,
                // or null if none matches. Objects.equals lets a route with a null id match a null
                // currentRouteId.
                CycleRoute currentRoute = (CycleRoute) app.ui2.FleetUiSupport.assignedRoutes(state).stream().filter(route -> java.util.Objects.equals(route.id, state.currentRouteId)).findFirst().orElse(null);
                CycleType loadingCycle = CycleType.LoadingCycle;
                CycleType cycleType = state.cycleType;
                // Outside LoadingCycle both the current route and the route list are dropped, and
                // routeList becomes i5.t_2.g instead of null. Example: a TruckCycle whose route
                // matches still yields a null route origin, destination and material.
                if (cycleType != loadingCycle) {
                    currentRoute = null;
                }
                List routes = app.ui2.FleetUiSupport.assignedRoutes(state);
                CycleType cardCycleType = state.cycleType;
                if (cardCycleType != loadingCycle) {
                    routes = null;
                }
                List routeList = routes == null ? i5.t_2.g : routes;
                boolean handoverPending = state.shiftHandover;
                CycleState cycleState = state.stage;
                // A pending handover forces stageOrder to -1; otherwise it is the stepIndex of the
                // current stage's spec in TruckStateCatalog.stateConfigs.
                int stageOrder = handoverPending ? -1 : ((CycleStageSpec) i5.y_2.o0(cycleState, (Map) TruckStateCatalog.stateConfigs)).stepIndex;
                // The local names don't match the route fields: routeOrigin holds material and
                // routeMaterial holds subarea. CycleHeaderInfo takes them in this order.
                String routeOrigin = currentRoute != null ? currentRoute.material : null;
                String routeDestination = currentRoute != null ? currentRoute.dest : null;
                String routeMaterial = currentRoute != null ? currentRoute.subarea : null;
                // True only for LoadingCycle with more than one assigned route; two routes during
                // a TruckCycle give false.
                boolean multipleRoutes = cycleType == loadingCycle && app.ui2.FleetUiSupport.assignedRoutes(state).size() > 1;
                boolean flagV = state.hasNoCycle();
                boolean flagU = state.hasDestinationToConfirm();
                // These locals carry other names than their sources, such as operatorId for
                // cycleDest and equipmentModel for loaderTag. The order in the CycleHeaderInfo
                // constructor below, not the names, decides each value's role.
                String operatorId = state.cycleDest;
                String equipmentModel = state.loaderTag;
                String siteName = state.routeLabel;
                String shiftName = state.cycleName;
                String fleetName = state.cycleOrigin;
                String shiftDate = state.loaderIconKey;
                List recentEvents = state.cycleDestinations;
                CycleHeaderInfo cardState = new CycleHeaderInfo(siteName, shiftName, fleetName, operatorId, equipmentModel, shiftDate, cardCycleType, stageOrder, routeOrigin, routeDestination, routeMaterial, recentEvents, multipleRoutes, flagV, flagU);
                CycleType truckCycle = CycleType.TruckCycle;
                CycleQueueKind queueKind = state.cycleQueueKind;
                // The live distance is shown only when all of these hold: truck cycle, no pending
                // handover, no queue kind, en route to load or dump, a cycle and no destination to confirm.
                ParsedPayload headerInfo = cycleType == truckCycle && !handoverPending && queueKind == null
                        && (cycleState == CycleState.EnRouteToLoad || cycleState == CycleState.EnRouteToDump) && !state.hasDestinationToConfirm() && !state.hasNoCycle()
                        ? state.liveDistanceText : null;
                int cycleLimit = state.currentCode.estSeconds;
                // The current code's estimate in seconds; 0 or less disables the check. Example: with
                // an estimate of 10, 11 s elapsed is over it and 10 s is not.
                boolean overLimit = cycleLimit > 0 && state.elapsedSec > cycleLimit;
                boolean flagR = state.canMarkQueueStep();
                CycleQueueKind queueFila = CycleQueueKind.Fila;
                // True only when a queue step can be marked and the queue kind is null or Fila.
                boolean showQueueAny = flagR && (state.canMarkQueueStep() && queueKind == null || state.canMarkQueueStep() && (queueKind == null || queueKind == queueFila));
                // showQueueNone needs no queue kind at all, while showQueueFila also accepts Fila.
                // Example: with a markable queue step and kind Fila, showQueueNone is false and
                // showQueueFila is true; with nothing markable, both are false.
                boolean showQueueNone = state.canMarkQueueStep() && queueKind == null;
                boolean showQueueFila = state.canMarkQueueStep() && (queueKind == null || queueKind == queueFila);
                ActiveApont pendingResume = state.activeApont;
                PrimaryOperationCode primaryOperation;
                String operationCode;
                // An operation code is passed only when no handover is pending, no activeApont is
                // set and activeOp is present; in every other case it is null.
                if (!handoverPending && pendingResume == null && (primaryOperation = state.activeOp) != null) {
                    operationCode = primaryOperation.codeValue;
                } else {
                    operationCode = null;
                }
                // Handover outranks Resume, which outranks Stage. A pending handover with an
                // activeApont set still gives Handover.
                HandoverStage stageAction = handoverPending ? HandoverStage.Handover : pendingResume != null ? HandoverStage.Resume : HandoverStage.Stage;
                Object stageSpecs = TruckStateCatalog.stateConfigs;
                // The button label always comes from the current stage's spec, even while a queue
                // kind is set.
                int stageLabelRes = ((CycleStageSpec) i5.y_2.o0(cycleState, (Map) stageSpecs)).buttonLabelRes;
                // A queue kind's short label replaces the current stage's in the resume button.
                int stageIconRes = queueKind != null ? queueKind.shortLabelRes : ((CycleStageSpec) i5.y_2.o0(cycleState, (Map) stageSpecs)).shortLabelRes;
                String activeRouteId = state.serverRouteId;
                RouteRefusalMark refusalMark = state.routeRefusal;
                String refusalNote = state.currentAreaId;
                // refusalNote holds currentAreaId. RenmeZaMarks receives the server route id, the
                // refusal mark and that area id, in this order.
                RenmeZaMarks routeMarks = new RenmeZaMarks(activeRouteId, refusalMark, refusalNote);
                boolean expanded = (Boolean) expandedState.getValue();
                Y.o_2 aspectModifier = w.J_2.b(1.7F);
                Y.o_2 fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
                Y.o_2 cardModifier = aspectModifier.j(fillMaxHeight);
                composer.Q(-777502065);
                // This setter is created once, like expandedHolder, and stored with a0, so later
                // calls get the same MutableStateSetter and onExpandedChange stays the same
                // object.
                Object expandedSetter = composer.G();
                if (expandedSetter == empty) {
                    expandedSetter = new MutableStateSetter(9, expandedState);
                    composer.a0(expandedSetter);
                }
                u5.c_2 onExpandedChange = (u5.c_2) expandedSetter;
                composer.p(false);
                // compactHeight, the route list, the expanded value and its setter reach the cycle
                // content here. contentLambda is cast to Function3, so it must implement that
                // interface or the cast throws ClassCastException.
                app.util.compat.CursorColumnIndex.Companion.OperatorHomeContent(cardState, state.currentCode, headerInfo, state.elapsedSec, overLimit, showQueueAny, showQueueNone, showQueueFila, state.statusLocked, state.primaryOps, operationCode, stageAction, stageLabelRes, stageIconRes, this.subtitleSlot, this.actionsSlot, bodySlot, footerSlot,
                        this.bannerSlot, slotN, this.slotO, slotP, compactHeight, routeList, state.currentRouteId, state.gpsStatus, routeMarks, expanded, onExpandedChange, contentSlot, (kotlin.jvm.functions.Function3) contentLambda, cardModifier, composer, 0, 0,
                        100663296, 0);
                J.m0_2.g((float) 1.5, 48, ((AppColors) composer.k(colorsLocal)).border, composer, null);
                ShiftIndicators indicators = state.indicators;
                // A null indicators makes production, cycles and both availability values null and
                // hasWindow false. The availability values also stay null when indicators has no
                // availability.
                ShiftProduction production = indicators != null ? indicators.production : null;
                ShiftCycles cycles = indicators != null ? indicators.cycles : null;
                ShiftAvailability availability;
                Double availabilityPercent;
                if (indicators != null && (availability = indicators.availability) != null) {
                    availabilityPercent = availability.pct;
                } else {
                    availabilityPercent = null;
                }
                ShiftAvailability availabilityForCount;
                Integer availabilityStops;
                if (indicators != null && (availabilityForCount = indicators.availability) != null) {
                    // availabilityStops holds availability.goalPct and is passed to the panel
                    // right after the percentage.
                    availabilityStops = availabilityForCount.goalPct;
                } else {
                    availabilityStops = null;
                }
                boolean hasWindow = (indicators != null ? indicators.shift : null) != null;
                Long elapsedSec = state.shiftElapsedSec;
                // Progresso do turno em percentagem, limitado a 0..100.
                Integer progressPercent;
                // Progress needs the elapsed seconds and a shift window. The duration comes from
                // computeDurationSec(), falling back to window.durationSec when that is null, and
                // it must be above 0, or progress stays null.
                if (elapsedSec != null) {
                    long elapsedValue = elapsedSec;
                    if (indicators != null) {
                        ShiftWindow window = indicators.shift;
                        if (window != null) {
                            Long durationSec = window.computeDurationSec();
                            if (durationSec == null) {
                                durationSec = window.durationSec;
                            }
                            long durationValue;
                            if (durationSec != null && (durationValue = durationSec) > 0L) {
                                // The percentage uses integer division before the bounds 0 and 100
                                // are applied through Z1.u.s. Example: 5400 s elapsed of a 28800 s
                                // shift gives 540000 / 28800 = 18.
                                progressPercent = Z1.u.s((int) (elapsedValue * 100 / durationValue), 0, 100);
                            } else {
                                progressPercent = null;
                            }
                        } else {
                            progressPercent = null;
                        }
                    } else {
                        progressPercent = null;
                    }
                } else {
                    progressPercent = null;
                }
                Y.o_2 indicatorsModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 360).j(fillMaxHeight);
                Long remainingSec = state.shiftRemainingSec;
                // The panel receives the modifier field, a MessagingUiState, as its first argument
                // and slotT as its slot. Elapsed and remaining seconds are passed as raw Longs
                // that may be null.
                app.util.compat.CursorColumnIndex.Companion.OperatorHomePanel(modifier, cycles, production, availabilityPercent, availabilityStops, hasWindow, state.shiftElapsedSec, remainingSec, progressPercent, indicatorsModifier, slotT, composer, 805306376, 0);
                composer.p(true);
                composer.p(true);
                OperatorToast toast = state.toast;
                // A toast with messageRes 0 is treated like no toast, so nothing extra is drawn.
                if (toast == null || toast.messageRes == 0) {
                    toast = null;
                }
                composer.Q(-950663525);
                if (toast != null) {
                    // The toast is emitted after the two composer.p(true) calls and before the
                    // last one, and its modifier is built with boxScope.a, so it has to stay at
                    // this point in the sequence.
                    e6.HomeNoticeKt.HomeNotice(toast,
                            androidx.compose.foundation.layout.b_2.k(boxScope.a(modifierCompanion, Y.b_2.n), 0.0F, 0.0F, 0.0F, Dimens.bottomPadding, 7),
                            composer, 0);
                }
                composer.p(false);
                composer.p(true);
            }
        }
        return h5.E_2.a;
    }
}
