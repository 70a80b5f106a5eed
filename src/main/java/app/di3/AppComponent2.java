package app.di3;

import app.data.dao.AssignmentCache;
import app.operator.OperatorShiftSession;
import app.operator.SessionStore;
import app.pairing.PairingStore;

import androidx.lifecycle.SavedStateHandle;

/**
 * Per-view-model component: holds one ComponentProvider per view model type, each sharing this
 * instance as owner so they can read savedStateHandle and the application component.
 */
public final class AppComponent2 implements j4.e_2, m4.a_2 {
    public final AppComponent component;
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

    public AppComponent2(AppComponent appComponent, SubcomponentImpl subcomponent, SavedStateHandle savedStateHandle) {
        this.component = appComponent;
        this.savedStateHandle = savedStateHandle;
        // The index passed to each provider selects its case in ComponentProvider.get; field names
        // do not describe what that case builds, so look up the case number instead.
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
    }

    /**
     * Builds a new AssignmentCache on every call from the application component's pairing, session
     * and shift providers.
     */
    public static AssignmentCache buildRemoteSource(AppComponent2 appComponent2) {
        AppComponent appComponent = appComponent2.component;
        return new AssignmentCache(
                (PairingStore) appComponent.pairingStoreProvider.get(),
                (SessionStore) appComponent.sessionStoreProvider.get(),
                (OperatorShiftSession) appComponent.operatorShiftSessionProvider.get()
        );
    }
}
