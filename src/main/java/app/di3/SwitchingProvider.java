/*
 * Builds any one of the application's dependencies from a single get() that switches on the id.
 * Each collaborator is fetched from the component's providers, either directly or through the
 * static helpers at the bottom. Because collaborators are requested rather than constructed,
 * asking for one binding builds its whole dependency chain on first use. Shared objects such as
 * the session store, pairing store, database and main Retrofit come out as the scoped instances.
 * Preferences-backed stores each get a DataStore in a file of their own name, with the same
 * corruption handling. Some cases cast the component's context to the app's Application subclass,
 * so that context must be the application itself.
 */
package app.di3;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import app.analytics.AnalyticsLogger;
import app.analytics.CrashReporter;
import app.analytics.ReportingDependencies;
import app.dns.BoundedResolver;
import app.dns.GatewaySeedStore;
import exception.ActionFunction;
import app.analytics.InstallIdStore;
import app.analytics.MirrorStore;
import app.api.AuthApi;
import app.api.KioskConfigApi;
import app.api.WifiNetworkApi;
import app.backoff.JitterSource;
import app.kiosk.CodeAnnouncer;
import app.liveness.CatalogSync;
import app.liveness.ChecklistSync;
import app.liveness.EventRecorder;
import app.gps.LocationProvider;
import app.network.BackoffTimer;
import app.network.GpsCapture;
import app.network.CurrentCodeRepository;
import app.liveness.PowerStateMonitor;
import app.network.CurrentCodeRepository2;
import app.network.OperatorRosterRepository;
import app.network.RegistrySyncJob;
import app.network.WifiNetworkRepository;
import app.operator.OperatorShiftSession;
import app.provisioning.WifiProvisioner;
import app.wifi.WifiNetworkStore;
import io.fenrotec.cab.data.wifi.DataStoreWifiNetworkStore;
import app.api.DeviceApi;
import app.api.DevicePairingApi;
import app.api.FleetApi;
import app.api.FleetService;
import app.auth.SessionRotator;
import app.auth.TokenRotationRecord;
import app.dbkey.CryptoHelper;
import app.di.NetworkModule;
import app.di.NoOpHandler;
import app.di4.ProviderSource;
import app.liveness.ConnectivityMonitor;
import app.liveness.OutboxRepository;
import app.liveness.SourceHolder;
import app.liveness.StateHolder;
import app.liveness.SyncStateStore;
import app.liveness.WifiLinkTracker;
import app.network.ConfigSyncSource;
import app.network.CurrentCodeLocalSource;
import app.network.DevicePairingRepository;
import app.network.GpsDrain;
import app.network.HourmeterRepository;
import app.network.LoginService;
import app.network.OperatorListLoader;
import app.network.PairingSyncRepository;
import app.network.ProfileRepository;
import app.network.ShiftIndicatorsRepository;
import app.operator.KeystoreSecureTokenStore;
import app.operator.SessionStore;
import app.pairing.PairingCoordinator;
import app.pairing.PairingRepository;
import app.pairing.PairingStore;
import app.pairing.PairingTransitionLock;
import app.storage.SealedKeyOpenHelperFactory;
import app.launch.CabLaunchSignalSender;
import app.seed.KeyHolder;
import app.update.GateStateReader;
import app.update.UpdateGateStore;
import app.update.UpdateProgressHolder;
import app.time.TimeSource;
import app.util.Jitter;

import fueling.FuelTargetRepository;
import fueling.FuelTargetsRepository;
import fueling.FuelingRecorder;
import fueling.JournalDao;
import app.liveness.SyncScheduler;
import app.network.CachedStringResolver;
import app.operator.OperatorLogin;
import app.operator.ShiftHandover;
import app.pairing.PairEquipment;
import app.pairing.PairingTeardown;
import app.timezone.MineTimezoneAnnouncer;

import identity.DeviceIdentityStore;

import input.session.MonotonicSource;

import io.fenrotec.cab.FenroTecApplication;
import io.fenrotec.cab.ThemePreferenceStore;
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import kiosk.KioskStateStore;
import kiosk.PinExitLatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.analytics.DeviceHealthMonitor;
import app.analytics.LogRepository;
import app.analytics.SyncStatusCollector;
import app.api.ChecklistResponseApi;
import app.api.DeviceLivenessApi;
import app.api.DispatchApi;
import app.api.MessagingApi;
import app.api.OperatorEventApi;
import app.liveness.LivenessTicker2;
import app.network.OutboxDrainer;
import input.session.DiagnosticsGate;
import kiosk.LockTaskStateReader;
import app.network.ChecklistRepository;
import app.network.CycleRepository;
import app.network.AssignmentSync;
import app.network.TokenAuthenticator;
import app.chat.ChatRepository;
import app.network.SettingsRepository;
import app.network.RegistryCache;
import app.api.PasswordVerifyApi;
import device.signal.MessagingStream;
import device.signal.TokenPreflight;
import app.auth.RenewalGuard;
import app.auth.BootstrapStaleness;
import device.signal.DeviceSignalRouter;
import device.signal.DeviceStreamHolder;
import device.signal.DeviceStreamHost;
import L4.UpdateCheckNudgeSender;

/**
 * Builds one binding of the application component; the id, fixed when the component creates this
 * provider, selects which. The component wraps each in a scoped provider, so every binding is built
 * once per component.
 */
public final class SwitchingProvider implements ProviderSource {
    public final AppComponent component;
    public final int id;

    /**
     * The id is fixed for this provider's life, so one instance only ever builds one kind of
     * object.
     */
    public SwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Every case constructs a new object and nothing is cached here, so two calls on an unwrapped
     * provider give two instances.
     */
    @Override
    public Object get() {
        AppComponent c = this.component;
        Context context = c.config.context;
        switch (this.id) {
            case 3: {
                // The application's scope: it lives as long as the process, and one failing job
                // leaves the others running.
                kotlin.coroutines.CoroutineContext scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
                // The lambda only hands back the captured context, so everything built with
                // scope(c) shares this one SupervisorJob. Cancelling it would cancel every
                // coroutine launched in that scope.
                return (G5.w_2) () -> scope;
            }
            case 2:
                return SealedKeyOpenHelperFactory.Companion.build(context);
            case 9:
                // The tokens go to a private SharedPreferences file through CryptoHelper, not to a
                // DataStore. The Json is a new one from NetworkModule, configured like the shared
                // one but not the same instance.
                return new SessionStore(new KeystoreSecureTokenStore(
                        context.getSharedPreferences("fenrotec_session", Context.MODE_PRIVATE), new CryptoHelper(), NetworkModule.INSTANCE.provideJson()));
            case 16:
                // Pairing data gets its own DataStore file plus CryptoHelper. It is given
                // Dispatchers.IO directly, the same dispatcher provideDispatcher returns.
                return new PairingRepository(dataStore(context, "device_pairing"), new CryptoHelper(), NetworkModule.INSTANCE.provideJson(), Dispatchers.getIO());
            case 67:
                return new PairingTransitionLock();
            case 4:
                // This and the INSTANCE form above call the same method, since @JvmStatic exposes
                // it both ways to Java.
                return NetworkModule.provideJson();
            case 11:
                return new NoOpHandler();
            case 12:
                return new MonotonicSource();
            case 10:
                return new AnalyticsLogger(context);
            case 13:
                return new SyncStateStore(dataStore(context, "sync_state"));
            case 8:
                // The outbox DAO comes from a static component method, not a provider; the pairing
                // store and clock come through the shared helpers.
                return new OutboxRepository(AppComponent.provideOutboxDao(c), pairingStore(c), timeSource(c));
            case 19:
                // The install id is kept twice: in its own DataStore and in a mirror backed by a
                // separate private SharedPreferences file.
                return new InstallIdStore(dataStore(context, "install_id"),
                        new MirrorStore(context.getSharedPreferences("install_id_mirror", Context.MODE_PRIVATE)), NetworkModule.provideDispatcher());
            case 20:
                return new TokenRotationRecord();
            case 18:
                // The rotation reaches the auth API through its provider: the API's client is built
                // over this rotator.
                return new SessionRotator(n4.c_2.of(c.authApiProvider), sessionStore(c), new T5.c_2(json(c)), (InstallIdStore) c.installIdStoreProvider.get(),
                        (TokenRotationRecord) c.tokenRotationRecordProvider.get(), monotonic(c), scope(c));
            case 17:
                return new PairingCoordinator(pairingStore(c), scope(c));
            case 21:
                // Host lookups go through the bounded resolver (at most four at a time, each waited on for 1.5 s).
                return NetworkModule.provideOkHttpClient(sessionStore(c), (PairingCoordinator) c.pairingCoordinatorProvider.get(), (SessionRotator) c.sessionRotatorProvider.get(),
                        new BoundedResolver(new GatewaySeedStore(dataStore(context, "gateway_dns")), scope(c)));
            case 15:
                // This is the main Retrofit, over the client with the rotating authenticator; the
                // API interfaces created through retrofit(c) all use it.
                return NetworkModule.provideRetrofit((OkHttpClient) c.okHttpClientProvider.get(), json(c));
            case 14:
                // Builds a Retrofit of its own over the auth client instead of using the shared
                // one, so sign-in and refresh calls never go through the rotation. That Retrofit
                // is held nowhere else.
                return NetworkModule.provideRetrofit(NetworkModule.provideAuthClient((OkHttpClient) c.okHttpClientProvider.get()), json(c)).create(AuthApi.class);
            case 28:
                // create() returns a new proxy on each call; it is shared only because this case
                // runs once per scoped provider.
                return retrofit(c).create(FleetService.class);
            case 27:
                return retrofit(c).create(FleetApi.class);
            case 26:
                return retrofit(c).create(DevicePairingApi.class);
            case 25:
                return retrofit(c).create(DeviceApi.class);
            case 24:
                return new ConnectivityMonitor(context);
            case 23:
                // The tracker gets the monitor through its provider, so it watches the same
                // ConnectivityMonitor the syncs and the health monitor use.
                return new WifiLinkTracker((ConnectivityMonitor) c.connectivityMonitorProvider.get());
            case 30:
                // provideThirdDao is called on the component directly; GpsDrain, GpsCapture and
                // the status collector are built through the same method.
                return new SourceHolder(c.provideThirdDao());
            case 29:
                return new StateHolder();
            case 31:
                // LoginService receives the same rotation record and install-id store as
                // SessionRotator, through the same providers.
                return new LoginService((AuthApi) c.authApiProvider.get(), sessionStore(c), json(c), (InstallIdStore) c.installIdStoreProvider.get(), scope(c),
                        (TokenRotationRecord) c.tokenRotationRecordProvider.get(), monotonic(c));
            case 22:
                // The DAO wrapper is created new over the shared database each time this binding
                // is built.
                return new ProfileRepository(fleetService(c), new dao.CodeDao(database(c)), new T5.c_2(json(c)), NetworkModule.provideDispatcher());
            case 7:
                return new OperatorListLoader(fleetService(c), new T5.c_2(json(c)), scope(c));
            case 6:
                return new ConfigSyncSource(fleetService(c), new T5.c_2(json(c)), scope(c));
            case 5:
                return new DevicePairingRepository((DevicePairingApi) c.devicePairingApiProvider.get(), NetworkModule.provideDispatcher());
            case 32:
                // The PairingTransitionLock comes from provider67, which CurrentCodeRepository2,
                // the Wi-Fi repository, PairEquipment and PairingTeardown also use, so with
                // scoping they all hold one lock. A new lock per consumer would not be shared.
                return new CurrentCodeLocalSource(dataStore(context, "equipment_current_code"), new CryptoHelper(), fleetApi(c), (ProfileRepository) c.profileRepositoryProvider.get(),
                        pairingStore(c), (PairingTransitionLock) c.provider67.get(), json(c), scope(c));
            case 33:
                // The hourmeter, indicators and area repositories take their DAOs straight from
                // the database object rather than through providers.
                return new HourmeterRepository(fleetApi(c), database(c).getAppCoordinator(), NetworkModule.provideDispatcher());
            case 34:
                return new ShiftIndicatorsRepository(fleetApi(c), database(c).getPayloadDao(), new T5.c_2(json(c)), NetworkModule.provideDispatcher());
            case 35:
                return new PairingSyncRepository(database(c).getAreaDao(), fleetService(c), pairingStore(c), new T5.c_2(json(c)), scope(c));
            case 36:
                // Fuel targets keep their own encrypted DataStore file and also take the
                // application scope.
                return new FuelTargetsRepository(fleetService(c), pairingStore(c), dataStore(context, "fuel_targets"), new CryptoHelper(), json(c), timeSource(c), scope(c));
            case 37:
                // GpsDrain takes the Jitter object, whereas CatalogSync and the two stream classes
                // each get a new JitterSource.
                return new GpsDrain(c.provideThirdDao(), (DeviceApi) c.deviceApiProvider.get(), (SyncStateStore) c.syncStateStoreProvider.get(), timeSource(c), json(c),
                        pairingStore(c), sessionStore(c), Jitter.INSTANCE);
            case 38:
                return new ThemePreferenceStore(dataStore(context, "theme"));
            case 39:
                return new OperatorShiftSession(sessionStore(c), pairingStore(c), timeSource(c));
            case 51:
                return new PowerStateMonitor(context);
            case 45:
                // Building this first builds the roster, kiosk code, registry and profile
                // repositories, each through its provider. That brings in their whole chains,
                // including the Wi-Fi repository behind the registry job.
                return new CatalogSync(pairingStore(c), sessionStore(c), (ConnectivityMonitor) c.connectivityMonitorProvider.get(), (SyncStateStore) c.syncStateStoreProvider.get(),
                        (OperatorRosterRepository) c.operatorRosterRepositoryProvider.get(), (CurrentCodeRepository2) c.kioskPinRepositoryProvider.get(),
                        (RegistrySyncJob) c.registrySyncJobProvider.get(), scope(c), timeSource(c), new JitterSource(),
                        (ProfileRepository) c.profileRepositoryProvider.get());
            case 57:
                // This is the only case here that takes OperatorDao from the database.
                return new OperatorRosterRepository(fleetService(c), database(c).getOperatorDao(), new T5.c_2(json(c)), NetworkModule.provideDispatcher());
            case 58:
                return new CurrentCodeRepository2((KioskConfigApi) c.kioskConfigApiProvider.get(), pairingStore(c), (PairingTransitionLock) c.provider67.get(),
                        (CodeAnnouncer) c.codeAnnouncerProvider.get(), scope(c));
            case 60:
                return new RegistrySyncJob((WifiNetworkRepository) c.wifiNetworkRepositoryProvider.get());
            case 61:
                // A new WifiProvisioner holding the context is made per build. The store comes
                // through its provider, the same one PairingTeardown is given.
                return new WifiNetworkRepository((WifiNetworkApi) c.wifiNetworkApiProvider.get(), (WifiNetworkStore) c.wifiNetworkStoreProvider.get(), new WifiProvisioner(context),
                        pairingStore(c), (PairingTransitionLock) c.provider67.get(), scope(c));
            case 63:
                return new CodeAnnouncer(context);
            case 65:
                return new DataStoreWifiNetworkStore(dataStore(context, "wifi_networks"), json(c), NetworkModule.provideDispatcher());
            case 64:
                return retrofit(c).create(KioskConfigApi.class);
            case 66:
                return retrofit(c).create(WifiNetworkApi.class);
            case 68:
                // Constructing the drainer pulls in five API bindings plus the outbox and the
                // sync, session and state stores.
                return new OutboxDrainer((OutboxRepository) c.outboxRepositoryProvider.get(), (OperatorEventApi) c.operatorEventApiProvider.get(),
                        (ChecklistResponseApi) c.checklistResponseApiProvider.get(), (DeviceApi) c.deviceApiProvider.get(), (DispatchApi) c.dispatchApiProvider.get(),
                        (MessagingApi) c.messagingApiProvider.get(), syncStateStore(c), sessionStore(c), json(c), timeSource(c), (StateHolder) c.stateHolderProvider.get());
            case 69:
                // The SyncStatusCollector is built inline, so only this monitor holds it. It is
                // given the same outbox, log, cycle and profile instances that other bindings
                // share.
                return new DeviceHealthMonitor(
                        new SyncStatusCollector(context, (InstallIdStore) c.installIdStoreProvider.get(), c.provideThirdDao(), (OutboxRepository) c.outboxRepositoryProvider.get(),
                                syncStateStore(c), (ConnectivityMonitor) c.connectivityMonitorProvider.get(), (PowerStateMonitor) c.powerStateMonitorProvider.get(),
                                (LogRepository) c.logRepositoryProvider.get(), timeSource(c), (ProfileRepository) c.profileRepositoryProvider.get(),
                                (CycleRepository) c.cycleCatalogRepositoryProvider.get()),
                        (DeviceApi) c.deviceApiProvider.get(), pairingStore(c), (DiagnosticsGate) c.diagnosticsGateProvider.get(), timeSource(c), syncStateStore(c), sessionStore(c),
                        (OperatorShiftSession) c.operatorShiftSessionProvider.get(), (AnalyticsLogger) c.analyticsLoggerProvider.get(), json(c),
                        (GateStateReader) c.updateFailureSummaryStoreProvider.get(), (LockTaskStateReader) c.lockTaskStateReaderProvider.get(),
                        (WifiLinkTracker) c.wifiLinkTrackerProvider.get(), (DeviceIdentityStore) c.deviceIdentityStoreProvider.get());
            case 70:
                // The log repository works over MessageDao from the database, so session and crash
                // log writes, prunes and counts all sit behind it.
                return new LogRepository(database(c).getMessageDao(), timeSource(c), NetworkModule.provideDispatcher());
            case 71:
                // The reader takes the component config directly, not through a provider,
                // alongside the kiosk state store.
                return new LockTaskStateReader(c.config, (KioskStateStore) c.kioskStateStoreProvider.get());
            case 72:
                return retrofit(c).create(OperatorEventApi.class);
            case 73:
                return retrofit(c).create(DispatchApi.class);
            case 74:
                return retrofit(c).create(ChecklistResponseApi.class);
            case 76:
                return new LivenessTicker2(pairingStore(c), sessionStore(c), (DeviceLivenessApi) c.deviceLivenessApiProvider.get(),
                        (ConnectivityMonitor) c.connectivityMonitorProvider.get(), timeSource(c));
            case 78:
                return retrofit(c).create(DeviceLivenessApi.class);
            case 77:
                return retrofit(c).create(MessagingApi.class);
            case 79:
                // The gate depends only on the monotonic source, so building it builds nothing
                // else.
                return new DiagnosticsGate(monotonic(c));
            case 43:
                return new ChecklistRepository(fleetService(c), database(c).getChecklistDao(), json(c), (OutboxRepository) c.outboxRepositoryProvider.get(),
                        NetworkModule.provideDispatcher());
            case 44:
                // The cycle repository takes both the application scope and the IO dispatcher. It
                // also gets a SettingsRepository, the type case 80 builds over the settings
                // DataStore.
                return new CycleRepository(database(c).getParagraphHolder(), (DispatchApi) c.dispatchApiProvider.get(), pairingStore(c), sessionStore(c),
                        (ConnectivityMonitor) c.connectivityMonitorProvider.get(), timeSource(c), (SettingsRepository) c.settingsRepositoryProvider.get(), json(c),
                        scope(c), NetworkModule.provideDispatcher());
            case 48:
                return new AssignmentSync(database(c).getAssignmentCache(), (DispatchApi) c.dispatchApiProvider.get(), pairingStore(c),
                        (RegistryCache) c.registryCacheProvider.get(), json(c), NetworkModule.provideDispatcher());
            case 49:
                // The authenticator gets the rotator through sessionRotatorProvider, the same
                // provider the main client's authenticator is taken from.
                return new TokenAuthenticator((PasswordVerifyApi) c.passwordVerifyApiProvider.get(), (SessionRotator) c.sessionRotatorProvider.get());
            case 54:
                return new ChatRepository((MessagingApi) c.messagingApiProvider.get(), database(c).getDeepLinkRequestHolder(),
                        (OutboxRepository) c.outboxRepositoryProvider.get(), (MessagingStream) c.messagingStreamProvider.get(), json(c), timeSource(c));
            case 80:
                return new SettingsRepository(dataStore(context, "settings"));
            case 81:
                return new RegistryCache(fleetService(c), NetworkModule.provideDispatcher(), timeSource(c));
            case 82:
                // Like the auth API, this is a separate Retrofit over the auth client, so a 401
                // from password verification comes back to the caller and starts no session
                // rotation.
                return NetworkModule.provideRetrofit(NetworkModule.provideAuthClient((OkHttpClient) c.okHttpClientProvider.get()), json(c)).create(PasswordVerifyApi.class);
            case 83:
                // The messaging stream derives its own stream client from the main one. Case 87
                // derives another, so the two streams hold different client objects that
                // newBuilder lets share one connection pool.
                return new MessagingStream(new W5.y_2(NetworkModule.provideStreamClient((OkHttpClient) c.okHttpClientProvider.get())), scope(c),
                        (TokenPreflight) c.tokenPreflightProvider.get(), new JitterSource());
            case 84:
                // The renewal guard comes through its provider; case 85 builds that type over the
                // same sessionRotatorProvider the main client uses.
                return new TokenPreflight(sessionStore(c), (RenewalGuard) c.renewalGuardProvider.get(), new T5.c_2(json(c)), timeSource(c));
            case 85:
                // The staleness record lives in the auth_state DataStore, and the renewal
                // threshold is the guard's own default constant.
                return new RenewalGuard((SessionRotator) c.sessionRotatorProvider.get(), sessionStore(c), new BootstrapStaleness(dataStore(context, "auth_state")),
                        RenewalGuard.DEFAULT_RENEW_AFTER_MS);
            case 87:
                return new DeviceStreamHost(new W5.y_2(NetworkModule.provideStreamClient((OkHttpClient) c.okHttpClientProvider.get())), scope(c),
                        (TokenPreflight) c.tokenPreflightProvider.get(), new JitterSource());
            case 86:
                // factory87 is cast to DeviceStreamHost, so that provider must yield the type case
                // 87 builds.
                return new DeviceStreamHolder((DeviceStreamHost) c.factory87.get());
            case 75:
                // Each build makes a new SyncScheduler and update nudge sender. The context cast
                // throws ClassCastException unless the component's context is the application
                // object.
                return new DeviceSignalRouter((DevicePairingApi) c.devicePairingApiProvider.get(), pairingStore(c), (OperatorShiftSession) c.operatorShiftSessionProvider.get(),
                        (CatalogSync) c.catalogSyncProvider.get(), (DeviceHealthMonitor) c.deviceHealthMonitorProvider.get(), (DiagnosticsGate) c.diagnosticsGateProvider.get(),
                        new SyncScheduler((FenroTecApplication) context), new UpdateCheckNudgeSender(context),
                        (AssignmentSync) c.assignmentSyncProvider.get(), (CycleRepository) c.cycleCatalogRepositoryProvider.get());
            case 41:
                return new EventRecorder(pairingStore(c), (OperatorShiftSession) c.operatorShiftSessionProvider.get(), (LocationProvider) c.locationProviderProvider.get(),
                        (OutboxRepository) c.outboxRepositoryProvider.get(), (CurrentCodeRepository) c.currentCodeRepositoryProvider.get(), json(c), timeSource(c),
                        database(c).getAssignmentCache());
            case 40:
                // Building this pulls in its eighteen arguments, including EventRecorder and
                // FuelingRecorder. None of them may ask for PairingTeardown in turn, or the
                // providers would call each other without end.
                return new PairingTeardown(pairingStore(c), (WifiNetworkStore) c.wifiNetworkStoreProvider.get(), (OperatorRosterRepository) c.operatorRosterRepositoryProvider.get(),
                        (CurrentCodeRepository) c.currentCodeRepositoryProvider.get(), (OperatorShiftSession) c.operatorShiftSessionProvider.get(), database(c).getAssignmentCache(),
                        (CycleRepository) c.cycleCatalogRepositoryProvider.get(), (RegistryCache) c.registryCacheProvider.get(), (EventRecorder) c.eventRecorderProvider.get(),
                        (PairingTransitionLock) c.provider67.get(), (OutboxRepository) c.outboxRepositoryProvider.get(), (CodeAnnouncer) c.codeAnnouncerProvider.get(),
                        (InstallIdStore) c.installIdStoreProvider.get(), timeSource(c), json(c), (AnalyticsLogger) c.analyticsLoggerProvider.get(),
                        (FuelingRecorder) c.fuelingRecorderProvider.get(), (FuelTargetRepository) c.fuelTargetRepositoryProvider.get());
            case 46:
                // The open-fueling journal: one encrypted blob in its own preferences file.
                return new FuelingRecorder(pairingStore(c), (OperatorShiftSession) c.operatorShiftSessionProvider.get(), (LocationProvider) c.locationProviderProvider.get(),
                        (OutboxRepository) c.outboxRepositoryProvider.get(), new JournalDao(dataStore(context, "open_fueling"), new CryptoHelper(), new app.serial.Json(json(c)), scope(c)),
                        (CurrentCodeRepository) c.currentCodeRepositoryProvider.get(), sessionStore(c), json(c), timeSource(c));
            case 47:
                // The location provider needs only the context; EventRecorder, FuelingRecorder and
                // GpsCapture take it through locationProviderProvider.
                return new LocationProvider(context);
            case 56:
                // reportApiProvider is cast to ChecklistRepository here and in PairEquipment, so
                // that provider must yield a ChecklistRepository, the type case 43 builds.
                return new ChecklistSync((ChecklistRepository) c.reportApiProvider.get(), pairingStore(c), sessionStore(c), (ConnectivityMonitor) c.connectivityMonitorProvider.get());
            case 50:
                return new ShiftHandover((CurrentCodeRepository) c.currentCodeRepositoryProvider.get(), (OperatorShiftSession) c.operatorShiftSessionProvider.get(),
                        (EventRecorder) c.eventRecorderProvider.get(), new SyncScheduler((FenroTecApplication) context), pairingStore(c),
                        (AnalyticsLogger) c.analyticsLoggerProvider.get(), timeSource(c));
            case 52:
                // PairEquipment needs most of the sync repositories. areaRepositoryProvider is
                // cast to PairingSyncRepository, the type AreaDeps also holds, and the string
                // resolver, timezone announcer and scheduler are made inline per build.
                return new PairEquipment((OperatorListLoader) c.operatorListLoaderProvider.get(), new CachedStringResolver(fleetService(c), json(c), NetworkModule.provideDispatcher()),
                        (OperatorRosterRepository) c.operatorRosterRepositoryProvider.get(), (ChecklistRepository) c.reportApiProvider.get(),
                        (ProfileRepository) c.profileRepositoryProvider.get(), (AssignmentSync) c.assignmentSyncProvider.get(), (HourmeterRepository) c.hourmeterRepositoryProvider.get(),
                        (PairingSyncRepository) c.areaRepositoryProvider.get(), (ConfigSyncSource) c.configSyncSourceProvider.get(), new MineTimezoneAnnouncer(context),
                        (CurrentCodeRepository2) c.kioskPinRepositoryProvider.get(), pairingStore(c), (PairingTransitionLock) c.provider67.get(), syncStateStore(c),
                        (AnalyticsLogger) c.analyticsLoggerProvider.get(), (OutboxRepository) c.outboxRepositoryProvider.get(),
                        (DevicePairingRepository) c.devicePairingRepositoryProvider.get(), new SyncScheduler((FenroTecApplication) context), sessionStore(c),
                        (GpsDrain) c.gpsDrainerProvider.get());
            case 53:
                // Its roster and log repositories are the types cases 57 and 70 build, over
                // OperatorDao and MessageDao.
                return new OperatorLogin((OperatorRosterRepository) c.operatorRosterRepositoryProvider.get(), (OperatorShiftSession) c.operatorShiftSessionProvider.get(),
                        (LogRepository) c.logRepositoryProvider.get(), scope(c), (AnalyticsLogger) c.analyticsLoggerProvider.get());
            case 55:
                // The BackoffTimer is made inline over the monotonic source, and the DAO comes
                // from the same provideThirdDao method GpsDrain is built with.
                return new GpsCapture((LocationProvider) c.locationProviderProvider.get(), c.provideThirdDao(), NetworkModule.provideDispatcher(), timeSource(c),
                        new BackoffTimer(monotonic(c)));
            case 100:
                // The kiosk, update gate and failure summary stores each take both clocks, wall
                // and monotonic, plus a DataStore file of their own.
                return new KioskStateStore(dataStore(context, "kiosk_state"), timeSource(c), monotonic(c));
            case 101:
                return new UpdateGateStore(dataStore(context, "update_gate"), timeSource(c), monotonic(c));
            case 102:
                // The progress holder takes only the monotonic source, unlike the gate stores
                // beside it.
                return new UpdateProgressHolder(monotonic(c));
            case 103:
                return new GateStateReader(dataStore(context, "update_failure_summary"), timeSource(c), monotonic(c));
            case 104:
                return new DeviceIdentityStore(dataStore(context, "device_identity"));
            case 105:
                return new PinExitLatch();
            case 106:
                // The pinner takes the config directly, and the latch comes through
                // pinExitLatchProvider, cast to PinExitLatch.
                return new kiosk.LockTaskPinner(c.config, (PinExitLatch) c.pinExitLatchProvider.get());
            case 107:
                return new CabLaunchSignalSender((FenroTecApplication) context);
            case 108:
                return new KeyHolder(dataStore(context, "keeper_pin"));
            default:
                // An id with no case is a wiring error; AssertionError(int) puts the id, as text,
                // in the message.
                throw new AssertionError(this.id);
        }
    }

    /**
     * These helpers always go through the component's providers and never call new, so several
     * uses inside one case return the shared instances.
     */
    private static Json json(AppComponent c) {
        return (Json) c.jsonProvider.get();
    }

    private static G5.w_2 scope(AppComponent c) {
        return (G5.w_2) c.scopeProvider.get();
    }

    private static SessionStore sessionStore(AppComponent c) {
        return (SessionStore) c.sessionStoreProvider.get();
    }

    private static PairingStore pairingStore(AppComponent c) {
        return (PairingStore) c.pairingStoreProvider.get();
    }

    private static SyncStateStore syncStateStore(AppComponent c) {
        return (SyncStateStore) c.syncStateStoreProvider.get();
    }

    private static TimeSource timeSource(AppComponent c) {
        return (TimeSource) c.timeSourceProvider.get();
    }

    /**
     * The monotonic source is read from sessionInputProvider, and the cast requires that provider
     * to yield a MonotonicSource.
     */
    private static MonotonicSource monotonic(AppComponent c) {
        return (MonotonicSource) c.sessionInputProvider.get();
    }

    /**
     * The database object is read from provider2 and cast to the Room database implementation that
     * every DAO getter above is called on.
     */
    private static FenroTecDatabase_Impl database(AppComponent c) {
        return (FenroTecDatabase_Impl) c.provider2.get();
    }

    private static Retrofit retrofit(AppComponent c) {
        return (Retrofit) c.retrofitProvider.get();
    }

    private static FleetService fleetService(AppComponent c) {
        return (FleetService) c.fleetServiceProvider.get();
    }

    private static FleetApi fleetApi(AppComponent c) {
        return (FleetApi) c.fleetApiProvider.get();
    }

    /**
     * A preferences DataStore in its own file under the app's files; a corrupt file is replaced with empty preferences,
     * reported as a non-fatal and tracked ({@link ActionFunction} kind 1).
     */
    private DataStore<Preferences> dataStore(Context context, String name) {
        // A new CrashReporter and ReportingDependencies come with every store. The analytics
        // logger is passed as its provider, not an instance, so building a store does not itself
        // build the logger.
        ReportingDependencies reporting = new ReportingDependencies(new CrashReporter(), component.analyticsLoggerProvider);
        // The factory takes the file as a lambda, and preferencesDataStoreFile names it after name
        // under the app's datastore folder, so "sync_state" becomes sync_state.preferences_pb. Two
        // active DataStores over one name in a process make DataStore throw.
        return PreferenceDataStoreFactory.INSTANCE.create(new ReplaceFileCorruptionHandler<Preferences>(new ActionFunction(reporting, 1, name)),
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, name));
    }
}
