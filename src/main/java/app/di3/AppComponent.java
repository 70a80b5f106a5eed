/*
 * Builds and holds the application's dependency graph. The constructor fills every
 * binding.Provider field with a provider keyed by an integer id, made either by
 * ErrorLogger.singleton(this, id) or by binding.Analytics.scoped around a new
 * SwitchingProvider(this, id), so every provider keeps a reference back to this component. Static
 * getters hand the ContextModule and selected providers to outside code, naming each provider by
 * its id. Three methods read the FenroTecDatabase from provider id 2 and return one DAO from it,
 * and createService combines two stores, a lock and one of those DAOs into a
 * PairingTenantBackfill. No provider should be asked for a value until the constructor has
 * returned.
 */
package app.di3;

import appcontext.ContextModule;

import checks.NullChecks;

import app.data.dao.AssignmentCache;
import app.data.dao.GpsBufferDao;
import app.data.dao.OutboxDao;

import entrypoint.AppEntryPoint;

import io.fenrotec.cab.data.local.room.FenroTecDatabase;

import kiosk.KioskEntryPoint;

import logging.ErrorLogger;

import marker.ComponentMarker;

import app.operator.SessionStore;

import app.pairing.PairingStore;
import app.pairing.PairingTenantBackfill;
import app.pairing.PairingTransitionLock;

import service.ServiceEntryPoint;

import update.ConnectivityMonitor;
import update.UpdateEntryPoint;
import update.UpdateReceiverEntryPoint;

/**
 * The class is declared against eight interfaces at once, so code that holds it through any of
 * them reaches the same instance and the same provider fields; any abstract method added to one of
 * those interfaces needs an implementation in this class, or it stops compiling.
 */
public final class AppComponent implements AppEntryPoint, ComponentMarker, CodeDao, ServiceEntryPoint, KioskEntryPoint, UpdateEntryPoint, UpdateReceiverEntryPoint, ConnectivityMonitor {

    /**
     * A field initializer, so it runs before the constructor body; self is already set when the
     * providers below are handed this.
     */
    public final AppComponent self = this;
    /**
     * The ContextModule given to the constructor; it is stored before any provider is created and
     * read back through the static getConfig.
     */
    public final ContextModule config;
    /**
     * Every provider field below is final and assigned exactly once in the constructor.
     * Descriptive names say what is bound, while numbered names carry only their id: among those,
     * providerN fields come from ErrorLogger.singleton and factoryN fields from
     * binding.Analytics.scoped, for example provider42 and factory62. delegateFactory0 is the one
     * exception and is built by hand.
     */
    public final binding.Provider jsonProvider;
    public final binding.Provider scopeProvider;
    public final binding.Provider provider2;
    public final binding.Provider timeSourceProvider;
    public final binding.Provider sessionInputProvider;
    public final binding.Provider analyticsLoggerProvider;
    public final binding.Provider syncStateStoreProvider;
    public final binding.Provider sessionStoreProvider;
    public final binding.Provider outboxRepositoryProvider;
    public final binding.Provider installIdStoreProvider;
    public final binding.Provider tokenRotationRecordProvider;
    public final binding.Provider sessionRotatorProvider;
    public final binding.Provider pairingCoordinatorProvider;
    public final binding.Provider pairingStoreProvider;
    public final binding.Provider okHttpClientProvider;
    public final binding.Provider retrofitProvider;
    public final binding.Provider authApiProvider;
    public final binding.Provider fleetServiceProvider;
    public final binding.Provider fleetApiProvider;
    public final binding.Provider devicePairingApiProvider;
    public final binding.Provider deviceApiProvider;
    public final binding.Provider connectivityMonitorProvider;
    public final binding.Provider wifiLinkTrackerProvider;
    public final binding.Provider sourceHolderProvider;
    public final binding.Provider stateHolderProvider;
    public final binding.Provider loginServiceProvider;
    public final binding.Provider profileRepositoryProvider;
    public final binding.Provider operatorListLoaderProvider;
    public final binding.Provider configSyncSourceProvider;
    public final binding.Provider devicePairingRepositoryProvider;
    public final binding.Provider currentCodeRepositoryProvider;
    public final binding.Provider hourmeterRepositoryProvider;
    public final binding.Provider configRepositoryProvider;
    public final binding.Provider areaRepositoryProvider;
    public final binding.Provider fuelTargetRepositoryProvider;
    public final binding.Provider gpsDrainerProvider;
    public final binding.Provider themePreferenceStoreProvider;
    public final binding.Provider factory1;
    public final binding.Provider operatorShiftSessionProvider;
    public final binding.Provider eventRecorderProvider;
    public final binding.Provider pairingTeardownProvider;
    public final binding.Provider cycleCatalogRepositoryProvider;
    public final binding.Provider catalogSyncProvider;
    public final binding.Provider locationProviderProvider;
    public final binding.Provider fuelingRecorderProvider;
    public final binding.Provider assignmentSyncProvider;
    public final binding.Provider tokenAuthenticatorProvider;
    public final binding.Provider shiftHandoverProvider;
    public final binding.Provider reportApiProvider;
    public final binding.Provider powerStateMonitorProvider;
    public final binding.Provider pairEquipmentUseCaseProvider;
    public final binding.Provider operatorLoginProvider;
    public final binding.Provider gpsCaptureProvider;
    public final binding.Provider checklistSyncProvider;
    public final binding.Provider chatRepositoryProvider;
    public final binding.Provider operatorRosterRepositoryProvider;
    public final binding.Provider kioskPinRepositoryProvider;
    public final binding.Provider provider42;
    public final binding.Provider registrySyncJobProvider;
    public final binding.Provider wifiNetworkRepositoryProvider;
    public final binding.Provider codeAnnouncerProvider;
    public final binding.Provider wifiNetworkStoreProvider;
    public final binding.Provider kioskConfigApiProvider;
    public final binding.Provider wifiNetworkApiProvider;
    /**
     * Supplies the PairingTransitionLock that createService casts and passes to
     * PairingTenantBackfill; if id 67 ever yields another type, that cast throws
     * ClassCastException.
     */
    public final binding.Provider provider67;
    public final binding.Provider factory62;
    public final binding.Provider deviceHealthMonitorProvider;
    public final binding.Provider logRepositoryProvider;
    public final binding.Provider outboxDrainerProvider;
    public final binding.Provider lockTaskStateReaderProvider;
    public final binding.Provider operatorEventApiProvider;
    public final binding.Provider checklistResponseApiProvider;
    public final binding.Provider dispatchApiProvider;
    public final binding.Provider messagingApiProvider;
    public final binding.Provider deviceLivenessApiProvider;
    public final binding.Provider livenessTickerProvider;
    public final binding.Provider diagnosticsGateProvider;
    public final binding.Provider passwordVerifyApiProvider;
    public final binding.Provider registryCacheProvider;
    public final binding.Provider settingsRepositoryProvider;
    public final binding.Provider renewalGuardProvider;
    public final binding.Provider tokenPreflightProvider;
    public final binding.Provider messagingStreamProvider;
    public final binding.Provider factory87;
    public final binding.Provider factory86;
    public final binding.Provider factory75;
    public final binding.Provider factory59;
    /**
     * The only provider not made by either helper: an app.di4.ScopedProvider whose delegate is
     * SwitchingProvider id 0, assembled step by step in the constructor.
     */
    public final binding.Provider delegateFactory0;
    public final binding.Provider provider88;
    public final binding.Provider provider89;
    public final binding.Provider provider90;
    public final binding.Provider provider92;
    public final binding.Provider provider91;
    public final binding.Provider provider95;
    public final binding.Provider provider94;
    public final binding.Provider provider99;
    public final binding.Provider provider98;
    public final binding.Provider provider97;
    public final binding.Provider provider96;
    public final binding.Provider kioskStateStoreProvider;
    public final binding.Provider provider93;
    public final binding.Provider updateGateStoreProvider;
    public final binding.Provider updateProgressHolderProvider;
    public final binding.Provider updateFailureSummaryStoreProvider;
    public final binding.Provider deviceIdentityStoreProvider;
    public final binding.Provider cabLaunchSignalSenderProvider;
    public final binding.Provider keyHolderProvider;
    public final binding.Provider lockTaskPinnerProvider;
    public final binding.Provider pinExitLatchProvider;
    public final binding.Provider provider109;
    public final binding.Provider provider111;
    public final binding.Provider factory112;
    public final binding.Provider provider110;
    public final binding.Provider provider113;
    public final binding.Provider factory114;
    public final binding.Provider factory115;
    public final binding.Provider factory117;
    public final binding.Provider factory118;
    public final binding.Provider factory116;
    public final binding.Provider factory119;
    public final binding.Provider factory120;
    public final binding.Provider factory121;
    public final binding.Provider factory122;
    public final binding.Provider factory123;
    public final binding.Provider factory124;
    public final binding.Provider factory125;
    public final binding.Provider factory127;
    public final binding.Provider factory128;
    public final binding.Provider factory129;
    public final binding.Provider factory126;
    public final binding.Provider factory130;
    public final binding.Provider factory132;
    public final binding.Provider factory131;
    public final binding.Provider factory133;
    public final binding.Provider provider137;
    public final binding.Provider provider136;
    public final binding.Provider provider135;
    public final binding.Provider factory134;
    public final binding.Provider provider138;

    /**
     * No get() call appears in this constructor; it only stores the module and creates providers.
     * Every provider receives this while later fields are still unassigned, so asking one for a
     * value before the constructor returns could read a field that is still null. The assignment
     * order does not follow the ids: ids 11, 12, 10, 13 and 9 are assigned before 8, and 30 before
     * 29. When adding a binding, keep the id passed here in step with the getter that names it.
     */
    public AppComponent(ContextModule contextModule) {
        this.config = contextModule;
        // The first group uses ErrorLogger.singleton: jsonProvider gets id 4, scopeProvider id 3
        // and provider2 id 2. provider2 is the one whose value the three DAO methods below cast to
        // FenroTecDatabase.
        this.jsonProvider = ErrorLogger.singleton(this, 4);
        this.scopeProvider = ErrorLogger.singleton(this, 3);
        this.provider2 = ErrorLogger.singleton(this, 2);
        this.timeSourceProvider = ErrorLogger.singleton(this, 11);
        this.sessionInputProvider = ErrorLogger.singleton(this, 12);
        this.analyticsLoggerProvider = ErrorLogger.singleton(this, 10);
        this.syncStateStoreProvider = ErrorLogger.singleton(this, 13);
        this.sessionStoreProvider = ErrorLogger.singleton(this, 9);
        this.outboxRepositoryProvider = ErrorLogger.singleton(this, 8);
        this.installIdStoreProvider = ErrorLogger.singleton(this, 19);
        this.tokenRotationRecordProvider = ErrorLogger.singleton(this, 20);
        this.sessionRotatorProvider = ErrorLogger.singleton(this, 18);
        this.pairingCoordinatorProvider = ErrorLogger.singleton(this, 17);
        this.pairingStoreProvider = ErrorLogger.singleton(this, 16);
        this.okHttpClientProvider = ErrorLogger.singleton(this, 21);
        this.retrofitProvider = ErrorLogger.singleton(this, 15);
        this.authApiProvider = ErrorLogger.singleton(this, 14);
        this.fleetServiceProvider = ErrorLogger.singleton(this, 28);
        this.fleetApiProvider = ErrorLogger.singleton(this, 27);
        this.devicePairingApiProvider = ErrorLogger.singleton(this, 26);
        this.deviceApiProvider = ErrorLogger.singleton(this, 25);
        this.connectivityMonitorProvider = ErrorLogger.singleton(this, 24);
        this.wifiLinkTrackerProvider = ErrorLogger.singleton(this, 23);
        this.sourceHolderProvider = ErrorLogger.singleton(this, 30);
        this.stateHolderProvider = ErrorLogger.singleton(this, 29);
        // The scoped form starts here: binding.Analytics.scoped wraps a fresh
        // SwitchingProvider(this, id). loginServiceProvider uses id 31 and
        // profileRepositoryProvider id 22, the field returned by getFactory22 below.
        this.loginServiceProvider = binding.Analytics.scoped(new SwitchingProvider(this, 31));
        this.profileRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 22));
        this.operatorListLoaderProvider = binding.Analytics.scoped(new SwitchingProvider(this, 7));
        this.configSyncSourceProvider = binding.Analytics.scoped(new SwitchingProvider(this, 6));
        this.devicePairingRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 5));
        this.currentCodeRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 32));
        this.hourmeterRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 33));
        this.configRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 34));
        this.areaRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 35));
        this.fuelTargetRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 36));
        this.gpsDrainerProvider = binding.Analytics.scoped(new SwitchingProvider(this, 37));
        this.themePreferenceStoreProvider = binding.Analytics.scoped(new SwitchingProvider(this, 38));
        this.factory1 = binding.Analytics.scoped(new SwitchingProvider(this, 1));
        this.operatorShiftSessionProvider = binding.Analytics.scoped(new SwitchingProvider(this, 39));
        this.eventRecorderProvider = binding.Analytics.scoped(new SwitchingProvider(this, 41));
        this.pairingTeardownProvider = binding.Analytics.scoped(new SwitchingProvider(this, 40));
        this.cycleCatalogRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 44));
        this.catalogSyncProvider = binding.Analytics.scoped(new SwitchingProvider(this, 45));
        this.locationProviderProvider = binding.Analytics.scoped(new SwitchingProvider(this, 47));
        this.fuelingRecorderProvider = binding.Analytics.scoped(new SwitchingProvider(this, 46));
        this.assignmentSyncProvider = binding.Analytics.scoped(new SwitchingProvider(this, 48));
        this.tokenAuthenticatorProvider = binding.Analytics.scoped(new SwitchingProvider(this, 49));
        // Back to ErrorLogger.singleton. The two forms interleave through the rest of the
        // constructor, so check which form a neighbouring binding uses before copying its line.
        this.shiftHandoverProvider = ErrorLogger.singleton(this, 50);
        this.reportApiProvider = ErrorLogger.singleton(this, 43);
        this.powerStateMonitorProvider = ErrorLogger.singleton(this, 51);
        this.pairEquipmentUseCaseProvider = ErrorLogger.singleton(this, 52);
        this.operatorLoginProvider = ErrorLogger.singleton(this, 53);
        this.gpsCaptureProvider = binding.Analytics.scoped(new SwitchingProvider(this, 55));
        this.checklistSyncProvider = ErrorLogger.singleton(this, 56);
        this.chatRepositoryProvider = ErrorLogger.singleton(this, 54);
        this.operatorRosterRepositoryProvider = ErrorLogger.singleton(this, 57);
        this.kioskPinRepositoryProvider = ErrorLogger.singleton(this, 58);
        this.provider42 = ErrorLogger.singleton(this, 42);
        this.registrySyncJobProvider = binding.Analytics.scoped(new SwitchingProvider(this, 60));
        this.wifiNetworkRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 61));
        this.codeAnnouncerProvider = ErrorLogger.singleton(this, 63);
        this.wifiNetworkStoreProvider = ErrorLogger.singleton(this, 65);
        this.kioskConfigApiProvider = ErrorLogger.singleton(this, 64);
        this.wifiNetworkApiProvider = ErrorLogger.singleton(this, 66);
        // Id 67 backs the PairingTransitionLock that createService reads.
        this.provider67 = ErrorLogger.singleton(this, 67);
        this.factory62 = binding.Analytics.scoped(new SwitchingProvider(this, 62));
        this.deviceHealthMonitorProvider = ErrorLogger.singleton(this, 69);
        this.logRepositoryProvider = ErrorLogger.singleton(this, 70);
        this.outboxDrainerProvider = binding.Analytics.scoped(new SwitchingProvider(this, 68));
        this.lockTaskStateReaderProvider = binding.Analytics.scoped(new SwitchingProvider(this, 71));
        this.operatorEventApiProvider = binding.Analytics.scoped(new SwitchingProvider(this, 72));
        this.checklistResponseApiProvider = binding.Analytics.scoped(new SwitchingProvider(this, 74));
        this.dispatchApiProvider = binding.Analytics.scoped(new SwitchingProvider(this, 73));
        this.messagingApiProvider = binding.Analytics.scoped(new SwitchingProvider(this, 77));
        this.deviceLivenessApiProvider = binding.Analytics.scoped(new SwitchingProvider(this, 78));
        this.livenessTickerProvider = binding.Analytics.scoped(new SwitchingProvider(this, 76));
        this.diagnosticsGateProvider = binding.Analytics.scoped(new SwitchingProvider(this, 79));
        this.passwordVerifyApiProvider = binding.Analytics.scoped(new SwitchingProvider(this, 82));
        this.registryCacheProvider = binding.Analytics.scoped(new SwitchingProvider(this, 81));
        this.settingsRepositoryProvider = binding.Analytics.scoped(new SwitchingProvider(this, 80));
        this.renewalGuardProvider = binding.Analytics.scoped(new SwitchingProvider(this, 85));
        this.tokenPreflightProvider = binding.Analytics.scoped(new SwitchingProvider(this, 84));
        this.messagingStreamProvider = binding.Analytics.scoped(new SwitchingProvider(this, 83));
        this.factory87 = binding.Analytics.scoped(new SwitchingProvider(this, 87));
        this.factory86 = binding.Analytics.scoped(new SwitchingProvider(this, 86));
        this.factory75 = binding.Analytics.scoped(new SwitchingProvider(this, 75));
        this.factory59 = binding.Analytics.scoped(new SwitchingProvider(this, 59));
        // Id 0 is wired by hand: a ScopedProvider is created, its cachedValue set to the
        // UNINITIALIZED sentinel and its delegate set to SwitchingProvider id 0. Only after both
        // fields are set is it stored in delegateFactory0, so that field never holds it without a
        // delegate.
        SwitchingProvider switchingProvider0 = new SwitchingProvider(this, 0);
        app.di4.ScopedProvider delegate = new app.di4.ScopedProvider();
        delegate.cachedValue = app.di4.ScopedProvider.UNINITIALIZED;
        delegate.delegate = switchingProvider0;
        this.delegateFactory0 = delegate;
        // Ids 88 to 111 and 113 use ErrorLogger.singleton; factory112 and factory114 to factory134
        // use the scoped form, and ids 135 to 138 return to singleton.
        this.provider88 = ErrorLogger.singleton(this, 88);
        this.provider89 = ErrorLogger.singleton(this, 89);
        this.provider90 = ErrorLogger.singleton(this, 90);
        this.provider92 = ErrorLogger.singleton(this, 92);
        this.provider91 = ErrorLogger.singleton(this, 91);
        this.provider95 = ErrorLogger.singleton(this, 95);
        this.provider94 = ErrorLogger.singleton(this, 94);
        this.provider99 = ErrorLogger.singleton(this, 99);
        this.provider98 = ErrorLogger.singleton(this, 98);
        this.provider97 = ErrorLogger.singleton(this, 97);
        this.provider96 = ErrorLogger.singleton(this, 96);
        this.kioskStateStoreProvider = ErrorLogger.singleton(this, 100);
        this.provider93 = ErrorLogger.singleton(this, 93);
        this.updateGateStoreProvider = ErrorLogger.singleton(this, 101);
        this.updateProgressHolderProvider = ErrorLogger.singleton(this, 102);
        this.updateFailureSummaryStoreProvider = ErrorLogger.singleton(this, 103);
        this.deviceIdentityStoreProvider = ErrorLogger.singleton(this, 104);
        this.cabLaunchSignalSenderProvider = ErrorLogger.singleton(this, 107);
        this.keyHolderProvider = ErrorLogger.singleton(this, 108);
        this.lockTaskPinnerProvider = ErrorLogger.singleton(this, 106);
        this.pinExitLatchProvider = ErrorLogger.singleton(this, 105);
        this.provider109 = ErrorLogger.singleton(this, 109);
        this.provider111 = ErrorLogger.singleton(this, 111);
        this.factory112 = binding.Analytics.scoped(new SwitchingProvider(this, 112));
        this.provider110 = ErrorLogger.singleton(this, 110);
        this.provider113 = ErrorLogger.singleton(this, 113);
        this.factory114 = binding.Analytics.scoped(new SwitchingProvider(this, 114));
        this.factory115 = binding.Analytics.scoped(new SwitchingProvider(this, 115));
        this.factory117 = binding.Analytics.scoped(new SwitchingProvider(this, 117));
        this.factory118 = binding.Analytics.scoped(new SwitchingProvider(this, 118));
        this.factory116 = binding.Analytics.scoped(new SwitchingProvider(this, 116));
        this.factory119 = binding.Analytics.scoped(new SwitchingProvider(this, 119));
        this.factory120 = binding.Analytics.scoped(new SwitchingProvider(this, 120));
        this.factory121 = binding.Analytics.scoped(new SwitchingProvider(this, 121));
        this.factory122 = binding.Analytics.scoped(new SwitchingProvider(this, 122));
        this.factory123 = binding.Analytics.scoped(new SwitchingProvider(this, 123));
        this.factory124 = binding.Analytics.scoped(new SwitchingProvider(this, 124));
        this.factory125 = binding.Analytics.scoped(new SwitchingProvider(this, 125));
        this.factory127 = binding.Analytics.scoped(new SwitchingProvider(this, 127));
        this.factory128 = binding.Analytics.scoped(new SwitchingProvider(this, 128));
        this.factory129 = binding.Analytics.scoped(new SwitchingProvider(this, 129));
        this.factory126 = binding.Analytics.scoped(new SwitchingProvider(this, 126));
        this.factory130 = binding.Analytics.scoped(new SwitchingProvider(this, 130));
        this.factory132 = binding.Analytics.scoped(new SwitchingProvider(this, 132));
        this.factory131 = binding.Analytics.scoped(new SwitchingProvider(this, 131));
        this.factory133 = binding.Analytics.scoped(new SwitchingProvider(this, 133));
        this.provider137 = ErrorLogger.singleton(this, 137);
        this.provider136 = ErrorLogger.singleton(this, 136);
        this.provider135 = ErrorLogger.singleton(this, 135);
        this.factory134 = binding.Analytics.scoped(new SwitchingProvider(this, 134));
        // The last assignment: from here on every final field is set and providers can be queried.
        this.provider138 = ErrorLogger.singleton(this, 138);
    }

    /**
     * Static accessor that takes the component explicitly and returns the ContextModule passed to
     * the constructor.
     */
    public static ContextModule getConfig(AppComponent appComponent) {
        return appComponent.config;
    }

    /**
     * Getter names encode the id and the wrapping form: getProviderN returns the field built by
     * ErrorLogger.singleton(this, N) and getFactoryN the one built by binding.Analytics.scoped
     * around SwitchingProvider N. Here N is 8, outboxRepositoryProvider.
     */
    public static binding.Provider getProvider8(AppComponent appComponent) {
        return appComponent.outboxRepositoryProvider;
    }

    /**
     * Returns the id 16 provider, the same one createService reads for its PairingStore.
     */
    public static binding.Provider getProvider16(AppComponent appComponent) {
        return appComponent.pairingStoreProvider;
    }

    public static binding.Provider getProvider10(AppComponent appComponent) {
        return appComponent.analyticsLoggerProvider;
    }

    public static binding.Provider getProvider14(AppComponent appComponent) {
        return appComponent.authApiProvider;
    }

    public static binding.Provider getProvider15(AppComponent appComponent) {
        return appComponent.retrofitProvider;
    }

    /**
     * Scoped provider id 5, following the getFactoryN rule.
     */
    public static binding.Provider getFactory5(AppComponent appComponent) {
        return appComponent.devicePairingRepositoryProvider;
    }

    public static binding.Provider getProvider3(AppComponent appComponent) {
        return appComponent.scopeProvider;
    }

    public static binding.Provider getProvider12(AppComponent appComponent) {
        return appComponent.sessionInputProvider;
    }

    public static binding.Provider getFactory33(AppComponent appComponent) {
        return appComponent.hourmeterRepositoryProvider;
    }

    public static binding.Provider getFactory7(AppComponent appComponent) {
        return appComponent.operatorListLoaderProvider;
    }

    public static binding.Provider getFactory32(AppComponent appComponent) {
        return appComponent.currentCodeRepositoryProvider;
    }

    public static binding.Provider getProvider17(AppComponent appComponent) {
        return appComponent.pairingCoordinatorProvider;
    }

    public static binding.Provider getFactory6(AppComponent appComponent) {
        return appComponent.configSyncSourceProvider;
    }

    public static binding.Provider getProvider11(AppComponent appComponent) {
        return appComponent.timeSourceProvider;
    }

    public static binding.Provider getProvider28(AppComponent appComponent) {
        return appComponent.fleetServiceProvider;
    }

    public static binding.Provider getFactory37(AppComponent appComponent) {
        return appComponent.gpsDrainerProvider;
    }

    public static binding.Provider getFactory38(AppComponent appComponent) {
        return appComponent.themePreferenceStoreProvider;
    }

    /**
     * Returns the id 9 provider, the same one createService reads for its SessionStore.
     */
    public static binding.Provider getProvider9(AppComponent appComponent) {
        return appComponent.sessionStoreProvider;
    }

    public static binding.Provider getFactory22(AppComponent appComponent) {
        return appComponent.profileRepositoryProvider;
    }

    /**
     * Fetches the value of provider id 2, casts it to FenroTecDatabase, hands it to
     * NullChecks.checkParameter under the label db, then takes the assignment cache from it. A
     * value of another type fails the cast with ClassCastException before the check runs; a null
     * passes the cast and reaches the check. The cache then goes through e_2.g before it is
     * returned.
     */
    public static AssignmentCache provideAssignmentCache(AppComponent appComponent) {
        FenroTecDatabase database = (FenroTecDatabase) appComponent.provider2.get();
        NullChecks.checkParameter("db", database);
        AssignmentCache cache = database.getAssignmentCache();
        kotlinx.serialization.e_2.g(cache);
        return cache;
    }

    /**
     * Same steps as provideAssignmentCache, but it returns getOutboxDao. It calls provider2.get()
     * again rather than sharing a database with the other DAO methods, so whether both DAOs come
     * from one database instance depends on what provider2 returns.
     */
    public static OutboxDao provideOutboxDao(AppComponent appComponent) {
        FenroTecDatabase database = (FenroTecDatabase) appComponent.provider2.get();
        NullChecks.checkParameter("db", database);
        OutboxDao dao = database.getOutboxDao();
        kotlinx.serialization.e_2.g(dao);
        return dao;
    }

    /**
     * Resolves its four dependencies in a fixed order: pairing store (id 16), session store (id
     * 9), transition lock (id 67), then the DAO from provideThirdDao. It passes them to the
     * PairingTenantBackfill constructor in that same order. Each cast throws ClassCastException if
     * a provider yields another type, while null values pass the casts unchanged.
     */
    public static PairingTenantBackfill createService(AppComponent appComponent) {
        PairingStore pairingStore = (PairingStore) appComponent.pairingStoreProvider.get();
        SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        PairingTransitionLock lock = (PairingTransitionLock) appComponent.provider67.get();
        // provideThirdDao is an instance method, so it is called on appComponent, unlike the two
        // static DAO methods above.
        return new PairingTenantBackfill(pairingStore, sessionStore, lock, appComponent.provideThirdDao());
    }

    /**
     * Repeats the database steps of the two static DAO methods as an instance method that reads
     * this.provider2. It returns the result of getCodeDao under the declared type GpsBufferDao, so
     * that result must be assignable to GpsBufferDao.
     */
    public final GpsBufferDao provideThirdDao() {
        var db = (FenroTecDatabase) provider2.get();
        NullChecks.checkParameter("db", db);
        var dao = db.getCodeDao();
        kotlinx.serialization.e_2.g(dao);
        return dao;
    }
}
