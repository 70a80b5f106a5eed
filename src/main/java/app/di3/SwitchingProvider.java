package app.di3;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import app.dbkey.CryptoHelper;
import app.di.NetworkModule;
import app.di.NoOpHandler;
import app.di4.ProviderSource;
import app.operator.KeystoreSecureTokenStore;
import app.operator.SessionStore;
import app.pairing.PairingRepository;
import app.pairing.PairingTransitionLock;
import app.storage.SealedKeyOpenHelperFactory;
import app.launch.CabLaunchSignalSender;
import app.seed.KeyHolder;
import app.update.GateStateReader;
import app.update.UpdateProgressHolder;

import identity.DeviceIdentityStore;

import input.session.MonotonicSource;

import io.fenrotec.cab.FenroTecApplication;

import kiosk.KioskStateStore;
import kiosk.PinExitLatch;

import kotlinx.coroutines.Dispatchers;

/**
 * Builds one binding of the application component; the id, fixed when the component creates this
 * provider, selects which. The component wraps each in a scoped provider, so every binding is built
 * once per component.
 */
public final class SwitchingProvider implements ProviderSource {
    public final AppComponent component;
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponent c = this.component;
        Context context = c.config.context;
        switch (this.id) {
            case 3: {
                // The application's scope: it lives as long as the process, and one failing job
                // leaves the others running.
                kotlin.coroutines.CoroutineContext scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
                return (G5.w_2) () -> scope;
            }
            case 2:
                return SealedKeyOpenHelperFactory.Companion.build(context);
            case 9:
                return new SessionStore(new KeystoreSecureTokenStore(
                        context.getSharedPreferences("fenrotec_session", Context.MODE_PRIVATE), new CryptoHelper(), NetworkModule.INSTANCE.provideJson()));
            case 16:
                return new PairingRepository(dataStore(context, "device_pairing"), new CryptoHelper(), NetworkModule.INSTANCE.provideJson(), Dispatchers.getIO());
            case 67:
                return new PairingTransitionLock();
            case 100:
                return new KioskStateStore(dataStore(context, "kiosk_state"), new NoOpHandler(), new MonotonicSource());
            case 102:
                return new UpdateProgressHolder(new MonotonicSource());
            case 103:
                return new GateStateReader(dataStore(context, "update_failure_summary"), new NoOpHandler(), new MonotonicSource());
            case 104:
                return new DeviceIdentityStore(dataStore(context, "device_identity"));
            case 105:
                return new PinExitLatch();
            case 107:
                return new CabLaunchSignalSender((FenroTecApplication) context);
            case 108:
                return new KeyHolder(dataStore(context, "keeper_pin"));
            default:
                throw new AssertionError(this.id);
        }
    }

    /** A preferences DataStore in its own file under the app's files. */
    private static DataStore<Preferences> dataStore(Context context, String name) {
        return PreferenceDataStoreFactory.INSTANCE.create(() -> PreferenceDataStoreFile.preferencesDataStoreFile(context, name));
    }
}
