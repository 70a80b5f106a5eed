/*
 * Builds view models on demand. get() switches on the index fixed at construction; for each index
 * from 0 to 16 it pulls dependencies from the AppComponent's providers and passes them to a new
 * view-model instance. AppComponent2 makes one provider per index and maps it to a view-model
 * class, so the index here must agree with that map. Every call constructs a new view model;
 * whether its dependencies are shared is up to the AppComponent providers. Helper objects created
 * with new inside a case, such as those for OperatorHomeViewModel, are fresh on each call and go
 * to that one view model only.
 */
package app.di3;

import G5.s_2;
import G5.w_2;

import app.analytics.AnalyticsLogger;
import app.checklist.ShiftChecklistViewModel;
import app.config.ConfigSyncViewModel;
import app.data.dao.AssignmentCache;
import app.data.dao.OperatorDao;
import app.deps.AreaDeps;
import app.di.NetworkModule;
import app.empty.EmptyViewModel;
import app.equipment2.EquipmentSelectViewModel;
import app.fuel.FuelTruckViewModel;
import app.gps.GpsCaptureViewModel;
import app.gps.LocationProvider;
import app.keeper.KioskPinViewModel;
import app.login.LoginViewModel;
import app.messaging.MessagingViewModel;
import app.navigation.NavViewModel;
import app.navigation.SessionViewModel;
import app.network.PairingSyncRepository;
import app.network.AssignmentSync;
import app.chat.ChatRepository;
import app.network.ShiftIndicatorsRepository;
import app.network.ConfigSyncSource;
import app.network.CurrentCodeRepository;
import app.network.CycleRepository;
import app.network.DevicePairingRepository;
import app.network.GpsCapture;
import app.network.GpsDrainer;
import app.network.HourmeterRepository;
import app.network.LoginService;
import app.network.OperatorListLoader;
import app.network.ProfileRepository;
import app.network.ChecklistRepository;
import app.network.TokenAuthenticator;
import app.operator.OperatorLogin;
import app.operator.OperatorShiftSession;
import app.operator.SessionStore;
import app.operator.ShiftHandover;
import app.operator2.ConfigResolver;
import app.operator2.CurrentCodeFactory;
import app.operator2.OperatorHomeViewModel;
import app.operator2.OperatorSubmitRouter;
import app.operator2.PairingViewModel;
import app.operator2.ShiftIndicatorsUpdater;
import app.operator2.SyncCoordinator;
import app.liveness.CatalogSync;
import app.liveness.ChecklistSync;
import app.liveness.ConnectivityMonitor;
import app.liveness.EventRecorder;
import app.liveness.OutboxRepository;
import app.liveness.PowerStateMonitor;
import app.liveness.SourceHolder;
import app.liveness.StateHolder;
import app.liveness.SyncStateStore;
import app.liveness.WifiLinkTracker;
import app.pairing.PairEquipmentUseCase;
import app.pairing.PairingStore;
import app.pairing.PairingTeardown;
import app.pairing.ui.GpsBufferViewModel;
import app.pairing.ui.WifiOfflineViewModel;
import app.seed.KeyHolder;
import app.state.RepositoryHolder;
import app.sync.SyncStatusViewModel;
import app.time.TimeSource;
import app.update.GateStateReader;
import app.update.UpdateGateStore;
import app.update.UpdateProgressHolder;
import app.updater.UpdateViewModel;
import fueling.FuelTargetRepository;
import fueling.FuelingRecorder;
import input.session.MonotonicSource;
import io.fenrotec.cab.data.local.room.FenroTecDatabase;
import kotlinx.coroutines.CoroutineDispatcher;
import splash.SplashViewModel;
import androidx.lifecycle.SavedStateHandle;

import v5.p_2;

public final class ComponentProvider implements n4.c_2 {
    /**
     * Read by most cases; for providers made by AppComponent2 it is the same object as
     * owner.component, so cases that go through the owner read the same providers.
     */
    public final AppComponent component;
    /**
     * Needed for the SavedStateHandle of index 4 and for the assignment cache of index 1.
     */
    public final AppComponent2 owner;
    /**
     * 0 to 16 for the providers AppComponent2 creates; any other value makes get() throw.
     */
    public final int index;

    public ComponentProvider(AppComponent appComponent, AppComponent2 appComponent2, int i) {
        this.component = appComponent;
        this.owner = appComponent2;
        this.index = i;
    }

    @Override
    public final Object get() {
        AppComponent2 appComponent2 = this.owner;
        AppComponent appComponent = this.component;
        int i = this.index;
        // Each index builds one view model from the component's providers.
        switch (i) {
            case 0:
                WifiLinkTracker tracker = (WifiLinkTracker) appComponent.wifiLinkTrackerProvider.get();
                OutboxRepository outbox = (OutboxRepository) appComponent.outboxRepositoryProvider.get();
                SyncStateStore state = (SyncStateStore) appComponent.syncStateStoreProvider.get();
                return new WifiOfflineViewModel(tracker, outbox, state);
            case 1:
                LoginService loginService = (LoginService) appComponent.loginServiceProvider.get();
                // The same component as appComponent when the provider comes from AppComponent2;
                // index 1 reaches the session store and the database through it.
                AppComponent ownerComponent = appComponent2.component;
                SessionStore sessionStore = (SessionStore) ownerComponent.sessionStoreProvider.get();
                // The operator roster's DAO and the assignment cache come from the one database.
                OperatorDao operatorDao = ((FenroTecDatabase) ownerComponent.provider2.get()).getOperatorDao();
                // Goes through AppComponent2's static helper, which asks the owner's component for
                // the cache.
                AssignmentCache cache = AppComponent2.buildRemoteSource(appComponent2);
                return new LoginViewModel(loginService, sessionStore, operatorDao, cache);
            case 2:
                PairingStore store3 = (PairingStore) appComponent.pairingStoreProvider.get();
                OperatorShiftSession shifts = (OperatorShiftSession) appComponent.operatorShiftSessionProvider.get();
                ChecklistRepository reportApi = (ChecklistRepository) appComponent.reportApiProvider.get();
                ChecklistSync sync = (ChecklistSync) appComponent.checklistSyncProvider.get();
                EventRecorder events = (EventRecorder) appComponent.eventRecorderProvider.get();
                ShiftHandover handover = (ShiftHandover) appComponent.shiftHandoverProvider.get();
                AnalyticsLogger analytics = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
                return new ShiftChecklistViewModel(store3, shifts, reportApi, sync, events, handover, analytics);
            case 3:
                ConnectivityMonitor connectivity = (ConnectivityMonitor) appComponent.connectivityMonitorProvider.get();
                OutboxRepository outbox2 = (OutboxRepository) appComponent.outboxRepositoryProvider.get();
                SourceHolder offlineSource = (SourceHolder) appComponent.sourceHolderProvider.get();
                return new GpsBufferViewModel(connectivity, outbox2, offlineSource);
            case 4:
                // The handle is per owner, while the loader and pairing use case come from the
                // component's providers.
                SavedStateHandle savedStateHandle = appComponent2.savedStateHandle;
                OperatorListLoader operators = (OperatorListLoader) appComponent.operatorListLoaderProvider.get();
                PairEquipmentUseCase pair = (PairEquipmentUseCase) appComponent.pairEquipmentUseCaseProvider.get();
                return new EquipmentSelectViewModel(savedStateHandle, operators, pair);
            case 5:
                GpsCapture capture = (GpsCapture) appComponent.gpsCaptureProvider.get();
                GpsDrainer drainer = (GpsDrainer) appComponent.gpsDrainerProvider.get();
                ConnectivityMonitor gpsConnectivity = (ConnectivityMonitor) appComponent.connectivityMonitorProvider.get();
                PairingStore gpsPairing = (PairingStore) appComponent.pairingStoreProvider.get();
                SessionStore gpsSession = (SessionStore) appComponent.sessionStoreProvider.get();
                LocationProvider locations = (LocationProvider) appComponent.locationProviderProvider.get();
                PowerStateMonitor power = (PowerStateMonitor) appComponent.powerStateMonitorProvider.get();
                // The dispatcher comes from a static NetworkModule call rather than a component
                // provider, so no provider field in AppComponent controls it.
                CoroutineDispatcher scope = NetworkModule.provideDispatcher();
                return new GpsCaptureViewModel(
                        capture,
                        drainer,
                        gpsConnectivity,
                        gpsPairing,
                        gpsSession,
                        locations,
                        power,
                        scope
                );
            case 6:
                ChatRepository chat = (ChatRepository) appComponent.chatRepositoryProvider.get();
                PairingStore chatPairing = (PairingStore) appComponent.pairingStoreProvider.get();
                OperatorShiftSession chatShifts = (OperatorShiftSession) appComponent.operatorShiftSessionProvider.get();
                return new MessagingViewModel(chat, chatPairing, chatShifts);
            case 7:
                ConfigSyncSource configSync = (ConfigSyncSource) appComponent.configSyncSourceProvider.get();
                return new ConfigSyncViewModel(configSync);
            case 8:
                Object companion = OperatorHomeViewModel.Companion;
                PairingStore store4 = (PairingStore) appComponent.pairingStoreProvider.get();
                OperatorShiftSession shifts2 = (OperatorShiftSession) appComponent.operatorShiftSessionProvider.get();
                AssignmentSync assignmentSync = (AssignmentSync) appComponent.assignmentSyncProvider.get();
                CurrentCodeRepository currentCode = (CurrentCodeRepository) appComponent.currentCodeRepositoryProvider.get();
                AppComponent ownerComponent3 = appComponent2.component;
                // Index 8 mixes appComponent with the owner's component (ownerComponent3,
                // ownerComponent4); for providers made by AppComponent2 these are all the same
                // AppComponent, so the mix does not change which providers are read.
                PairingSyncRepository areaRepository = (PairingSyncRepository) ownerComponent3.areaRepositoryProvider.get();
                LocationProvider homeLocations = (LocationProvider) ownerComponent3.locationProviderProvider.get();
                CycleRepository cycles = (CycleRepository) ownerComponent3.cycleCatalogRepositoryProvider.get();
                p_2.f("areaRepository", areaRepository);
                p_2.f("locationProvider", homeLocations);
                p_2.f("cycleCatalogRepository", cycles);
                // AreaDeps is filled field by field after construction; the three values are first
                // passed to p_2.f together with their names.
                AreaDeps areaDeps = new AreaDeps();
                areaDeps.areaRepository = areaRepository;
                areaDeps.locationProvider = homeLocations;
                areaDeps.cycleCatalogRepository = cycles;
                AppComponent ownerComponent4 = appComponent2.component;
                ProfileRepository profileRepo = (ProfileRepository) ownerComponent4.profileRepositoryProvider.get();
                PairingStore pairStore = (PairingStore) ownerComponent4.pairingStoreProvider.get();
                // Built here per call rather than taken from a provider, like RepositoryHolder,
                // ShiftIndicatorsUpdater, SyncCoordinator, CurrentCodeFactory and
                // OperatorSubmitRouter below.
                ConfigResolver configResolver = new ConfigResolver(profileRepo, pairStore);
                CatalogSync catalogSync = (CatalogSync) appComponent.catalogSyncProvider.get();
                HourmeterRepository hourmeterRepo = (HourmeterRepository) ownerComponent4.hourmeterRepositoryProvider.get();
                RepositoryHolder hourmeterHolder = new RepositoryHolder(hourmeterRepo);
                ShiftIndicatorsRepository configRepo = (ShiftIndicatorsRepository) ownerComponent4.configRepositoryProvider.get();
                TimeSource time = (TimeSource) ownerComponent4.timeSourceProvider.get();
                SyncStateStore syncState = (SyncStateStore) ownerComponent4.syncStateStoreProvider.get();
                ShiftIndicatorsUpdater shiftIndicators = new ShiftIndicatorsUpdater(configRepo, time, syncState);
                // Index 8 calls outboxRepositoryProvider.get() four times (outbox3, outbox4,
                // routerOutbox, fuelOutbox), and the time source and analytics logger several
                // times too; whether these calls return one object is decided by those providers.
                OutboxRepository outbox3 = (OutboxRepository) appComponent.outboxRepositoryProvider.get();
                Object syncCompanion = SyncCoordinator.Companion;
                WifiLinkTracker link = (WifiLinkTracker) ownerComponent4.wifiLinkTrackerProvider.get();
                SyncStateStore syncState2 = (SyncStateStore) ownerComponent4.syncStateStoreProvider.get();
                SourceHolder offlineState = (SourceHolder) ownerComponent4.sourceHolderProvider.get();
                OutboxRepository outbox4 = (OutboxRepository) ownerComponent4.outboxRepositoryProvider.get();
                AnalyticsLogger syncAnalytics = (AnalyticsLogger) ownerComponent4.analyticsLoggerProvider.get();
                // The scheduler receives the component config's context cast to the app's
                // Application subclass; if that context is of any other type, building index 8
                // throws ClassCastException.
                SyncCoordinator syncCoordinator = new SyncCoordinator(link, syncState2, offlineState, outbox4, syncAnalytics,
                        new app.liveness.SyncScheduler((io.fenrotec.cab.FenroTecApplication) ownerComponent4.config.context));
                SyncStateStore appSyncState = (SyncStateStore) appComponent.syncStateStoreProvider.get();
                EventRecorder homeEvents = (EventRecorder) appComponent.eventRecorderProvider.get();
                TimeSource appTime = (TimeSource) appComponent.timeSourceProvider.get();
                w_2 appScope = (w_2) appComponent.scopeProvider.get();
                AnalyticsLogger appAnalytics = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
                SessionStore appSessions = (SessionStore) appComponent.sessionStoreProvider.get();
                CurrentCodeFactory codeFactory = new CurrentCodeFactory();
                EventRecorder routerEvents = (EventRecorder) ownerComponent4.eventRecorderProvider.get();
                OutboxRepository routerOutbox = (OutboxRepository) ownerComponent4.outboxRepositoryProvider.get();
                StateHolder routerState = (StateHolder) ownerComponent4.stateHolderProvider.get();
                TimeSource routerTime = (TimeSource) ownerComponent4.timeSourceProvider.get();
                OperatorSubmitRouter submitRouter = new OperatorSubmitRouter(routerEvents, routerOutbox, routerState, routerTime);
                CycleRepository cycleRepo = (CycleRepository) ownerComponent4.cycleCatalogRepositoryProvider.get();
                RepositoryHolder cycleHolder = new RepositoryHolder(cycleRepo);
                FuelingRecorder fuelingRecorder = (FuelingRecorder) ownerComponent4.fuelingRecorderProvider.get();
                FuelTargetRepository fuelTargetRepo = (FuelTargetRepository) ownerComponent4.fuelTargetRepositoryProvider.get();
                OutboxRepository fuelOutbox = (OutboxRepository) ownerComponent4.outboxRepositoryProvider.get();
                TimeSource fuelTime = (TimeSource) ownerComponent4.timeSourceProvider.get();
                AnalyticsLogger fuelAnalytics = (AnalyticsLogger) ownerComponent4.analyticsLoggerProvider.get();
                w_2 fuelScope = (w_2) ownerComponent4.scopeProvider.get();
                // The fuel-truck view model is constructed directly for each OperatorHomeViewModel
                // built here and has no entry in AppComponent2's map.
                FuelTruckViewModel fuelTruckViewModel = new FuelTruckViewModel(fuelingRecorder, fuelTargetRepo, fuelOutbox, fuelTime, fuelAnalytics, fuelScope);
                // Twenty-one positional arguments; hourmeterHolder (eighth) and cycleHolder
                // (twentieth) are both RepositoryHolder, so swapping them still compiles but hands
                // the view model the wrong repository.
                return new OperatorHomeViewModel(
                        store4,
                        shifts2,
                        assignmentSync,
                        currentCode,
                        areaDeps,
                        configResolver,
                        catalogSync,
                        hourmeterHolder,
                        shiftIndicators,
                        outbox3,
                        syncCoordinator,
                        appSyncState,
                        homeEvents,
                        appTime,
                        appScope,
                        appAnalytics,
                        appSessions,
                        codeFactory,
                        submitRouter,
                        cycleHolder,
                        fuelTruckViewModel
                );
            case 9:
                // Unlike index 8, all fifteen dependencies come straight from component providers;
                // nothing but the view model is constructed in this case.
                PairingStore store5 = (PairingStore) appComponent.pairingStoreProvider.get();
                TokenAuthenticator pairingAuth = (TokenAuthenticator) appComponent.tokenAuthenticatorProvider.get();
                SessionStore pairingSessions = (SessionStore) appComponent.sessionStoreProvider.get();
                OperatorLogin operatorLogin = (OperatorLogin) appComponent.operatorLoginProvider.get();
                w_2 pairingScope = (w_2) appComponent.scopeProvider.get();
                PairingTeardown pairingTeardown3 = (PairingTeardown) appComponent.pairingTeardownProvider.get();
                CatalogSync pairingCatalog = (CatalogSync) appComponent.catalogSyncProvider.get();
                CurrentCodeRepository pairingCode = (CurrentCodeRepository) appComponent.currentCodeRepositoryProvider.get();
                TimeSource pairingTime = (TimeSource) appComponent.timeSourceProvider.get();
                EventRecorder pairingEvents = (EventRecorder) appComponent.eventRecorderProvider.get();
                OutboxRepository pairingOutbox = (OutboxRepository) appComponent.outboxRepositoryProvider.get();
                AnalyticsLogger pairingAnalytics = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
                AssignmentSync pairingAssignmentSync = (AssignmentSync) appComponent.assignmentSyncProvider.get();
                CycleRepository pairingCycles = (CycleRepository) appComponent.cycleCatalogRepositoryProvider.get();
                FuelingRecorder pairingFueling = (FuelingRecorder) appComponent.fuelingRecorderProvider.get();
                return new PairingViewModel(
                        store5,
                        pairingAuth,
                        pairingSessions,
                        operatorLogin,
                        pairingScope,
                        pairingTeardown3,
                        pairingCatalog,
                        pairingCode,
                        pairingTime,
                        pairingEvents,
                        pairingOutbox,
                        pairingAnalytics,
                        pairingAssignmentSync,
                        pairingCycles,
                        pairingFueling
                );
            case 10:
                // Needs no dependencies, so nothing is read from the component.
                return new EmptyViewModel();
            case 11:
                AnalyticsLogger signalAnalytics = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
                return new NavViewModel(signalAnalytics);
            case 12:
                SessionStore launchSessions = (SessionStore) appComponent.sessionStoreProvider.get();
                return new SessionViewModel(launchSessions);
            case 13:
                SessionStore repositorySessions = (SessionStore) appComponent.sessionStoreProvider.get();
                PairingStore repositoryPairing = (PairingStore) appComponent.pairingStoreProvider.get();
                return new SplashViewModel(repositorySessions, repositoryPairing,
                        (OperatorShiftSession) appComponent.operatorShiftSessionProvider.get(), (ShiftHandover) appComponent.shiftHandoverProvider.get());
            case 14:
                // MainActivityInitializer also sets MainActivity's keyHolder from this same
                // provider.
                KeyHolder keyHolder = (KeyHolder) appComponent.keyHolderProvider.get();
                AnalyticsLogger streamAnalytics = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
                return new KioskPinViewModel(keyHolder, streamAnalytics);
            case 15:
                UpdateGateStore gateStore = (UpdateGateStore) appComponent.updateGateStoreProvider.get();
                UpdateProgressHolder progress = (UpdateProgressHolder) appComponent.updateProgressHolderProvider.get();
                ConnectivityMonitor updateConnectivity = (ConnectivityMonitor) appComponent.connectivityMonitorProvider.get();
                // The gate reader is taken from updateFailureSummaryStoreProvider, so that
                // provider's object must be a GateStateReader or the cast throws.
                GateStateReader gate = (GateStateReader) appComponent.updateFailureSummaryStoreProvider.get();
                TimeSource updateTime = (TimeSource) appComponent.timeSourceProvider.get();
                MonotonicSource input = (MonotonicSource) appComponent.sessionInputProvider.get();
                return new UpdateViewModel(gateStore, progress, updateConnectivity, gate, updateTime, input);
            case 16:
                // The sync banner of the home screens: the outbox's pending count and the sync state.
                OutboxRepository bannerOutbox = (OutboxRepository) appComponent.outboxRepositoryProvider.get();
                SyncStateStore bannerState = (SyncStateStore) appComponent.syncStateStoreProvider.get();
                return new SyncStatusViewModel(bannerOutbox, bannerState);
            default:
                // Reached only if a provider was created with an index outside 0 to 16.
                throw new AssertionError(i);
        }
    }
}
