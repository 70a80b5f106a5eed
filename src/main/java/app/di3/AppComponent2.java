/*
 * Holds seventeen view-model providers built around one AppComponent and one SavedStateHandle, and
 * exposes them as a map from view-model class to provider. Each ComponentProvider made here gets
 * this object as owner and an index from 0 to 16. That index picks the branch of
 * ComponentProvider.get() that builds a view model, and the map pairs each class with the provider
 * whose index builds it. The field names don't follow the view models: sessionProviderA, for
 * example, has index 0 and builds WifiOfflineViewModel.
 */
package app.di3;

import app.checklist.ShiftChecklistViewModel;
import app.config.ConfigSyncViewModel;
import app.data.dao.AssignmentCache;
import app.empty.EmptyViewModel;
import app.equipment2.EquipmentSelectViewModel;
import app.gps.GpsCaptureViewModel;
import app.keeper.KioskPinViewModel;
import app.login.LoginViewModel;
import app.messaging.MessagingViewModel;
import app.navigation.NavViewModel;
import app.navigation.SessionViewModel;
import app.operator2.OperatorHomeViewModel;
import app.operator2.PairingViewModel;
import app.pairing.ui.GpsBufferViewModel;
import app.pairing.ui.WifiOfflineViewModel;
import app.sync.SyncStatusViewModel;
import app.updater.UpdateViewModel;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import splash.SplashViewModel;

public final class AppComponent2 implements j4.e_2, m4.a_2 {
    /**
     * The application-level component; every provider below is given this same instance, so a
     * provider's own component and its owner's component are one object.
     */
    public final AppComponent component;
    /**
     * Reached by view models through the owner; index 4, EquipmentSelectViewModel, reads it, so
     * each AppComponent2 gives that view model its own saved state.
     */
    public final SavedStateHandle savedStateHandle;
    public final ComponentProvider sessionProviderA;
    public final ComponentProvider sessionProviderB;
    public final ComponentProvider pairingProvider;
    public final ComponentProvider teardownProvider;
    public final ComponentProvider mainActivityProvider;
    public final ComponentProvider areaProvider;
    public final ComponentProvider cabProvider;
    public final ComponentProvider receiverProvider;
    public final ComponentProvider cycleProvider;
    public final ComponentProvider catalogProvider;
    public final ComponentProvider pingProvider;
    public final ComponentProvider signalProvider;
    public final ComponentProvider launchProvider;
    public final ComponentProvider repositoryProvider;
    public final ComponentProvider streamProvider;
    public final ComponentProvider viewModelProvider;
    public final ComponentProvider syncStatusProvider;

    public AppComponent2(AppComponent appComponent, SubcomponentImpl subcomponent, SavedStateHandle savedStateHandle) {
        this.component = appComponent;
        this.savedStateHandle = savedStateHandle;
        // The third argument must equal the case in ComponentProvider.get() of the view model this
        // field is mapped to below; changing one side alone maps a class to a provider that builds
        // a different view model.
        this.sessionProviderA = new ComponentProvider(appComponent, this, 0);
        this.sessionProviderB = new ComponentProvider(appComponent, this, 1);
        this.pairingProvider = new ComponentProvider(appComponent, this, 2);
        this.teardownProvider = new ComponentProvider(appComponent, this, 3);
        this.mainActivityProvider = new ComponentProvider(appComponent, this, 4);
        this.areaProvider = new ComponentProvider(appComponent, this, 5);
        this.cabProvider = new ComponentProvider(appComponent, this, 6);
        this.receiverProvider = new ComponentProvider(appComponent, this, 7);
        this.cycleProvider = new ComponentProvider(appComponent, this, 8);
        this.catalogProvider = new ComponentProvider(appComponent, this, 9);
        this.pingProvider = new ComponentProvider(appComponent, this, 10);
        this.signalProvider = new ComponentProvider(appComponent, this, 11);
        this.launchProvider = new ComponentProvider(appComponent, this, 12);
        this.repositoryProvider = new ComponentProvider(appComponent, this, 13);
        this.streamProvider = new ComponentProvider(appComponent, this, 14);
        this.viewModelProvider = new ComponentProvider(appComponent, this, 15);
        this.syncStatusProvider = new ComponentProvider(appComponent, this, 16);
    }

    /** The view models this component builds, by class: each one's provider (the keys of the activity's key map). */
    @Override
    public Map<Class<?>, javax.inject.Provider<?>> getHiltViewModelMap() {
        // A new map is built on each call; LinkedHashMap keeps the insertion order below, and the
        // capacity 17 matches the seventeen entries.
        Map<Class<?>, javax.inject.Provider<?>> map = new LinkedHashMap<>(17);
        map.put(WifiOfflineViewModel.class, sessionProviderA);
        map.put(LoginViewModel.class, sessionProviderB);
        map.put(ShiftChecklistViewModel.class, pairingProvider);
        map.put(GpsBufferViewModel.class, teardownProvider);
        map.put(EquipmentSelectViewModel.class, mainActivityProvider);
        map.put(GpsCaptureViewModel.class, areaProvider);
        map.put(MessagingViewModel.class, cabProvider);
        map.put(ConfigSyncViewModel.class, receiverProvider);
        map.put(OperatorHomeViewModel.class, cycleProvider);
        map.put(PairingViewModel.class, catalogProvider);
        map.put(EmptyViewModel.class, pingProvider);
        map.put(NavViewModel.class, signalProvider);
        map.put(SessionViewModel.class, launchProvider);
        map.put(SplashViewModel.class, repositoryProvider);
        map.put(KioskPinViewModel.class, streamProvider);
        map.put(UpdateViewModel.class, viewModelProvider);
        map.put(SyncStatusViewModel.class, syncStatusProvider);
        // The caller gets a read-only view, so a put on the returned map throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    /**
     * The assignment cache a view model reads: the database's DAO (the application component's one
     * database).
     */
    public static AssignmentCache buildRemoteSource(AppComponent2 appComponent2) {
        // Static so that ComponentProvider can call it with its owner; it goes through the owner's
        // component, which for providers made by this class is the same AppComponent they hold.
        return AppComponent.provideAssignmentCache(appComponent2.component);
    }
}
