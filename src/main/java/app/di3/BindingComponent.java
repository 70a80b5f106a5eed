package app.di3;

import entry.ActivityEntryPoint;
import entry.KeysEntryPoint;

import java.util.Collections;
import java.util.Map;

import marker.ComponentMarker;

import util.KeyMapBuilder;

/**
 * Per-screen component holding the app-wide component and its retained subcomponent; each instance
 * answers for one screen and shares the parent's scoped bindings.
 */
public final class BindingComponent implements ActivityEntryPoint, KeysEntryPoint, ComponentMarker, ScreenComponent {
    public final AppComponent component;
    public final SubcomponentImpl subcomponent;

    public BindingComponent(AppComponent appComponent, SubcomponentImpl subcomponentImpl) {
        this.component = appComponent;
        this.subcomponent = subcomponentImpl;
    }

    /**
     * Builds a fresh, read-only key map on every call, so callers cannot alter the shared set of
     * flagged keys.
     */
    public final binding.BindingKeyMap createBindings() {
        KeyMapBuilder builder = new KeyMapBuilder(1);
        Boolean bool = Boolean.TRUE;
        Map linkedHashMap = builder.map;
        // Each key is a view model's class name (the view-model component's map holds the same
        // classes) mapped to TRUE; a repeated key would simply overwrite, so order of puts does not matter.
        linkedHashMap.put("app.pairing.ui.WifiOfflineViewModel", bool);
        linkedHashMap.put("app.login.LoginViewModel", bool);
        linkedHashMap.put("app.checklist.ShiftChecklistViewModel", bool);
        linkedHashMap.put("app.pairing.ui.GpsBufferViewModel", bool);
        linkedHashMap.put("app.equipment2.EquipmentSelectViewModel", bool);
        linkedHashMap.put("app.gps.GpsCaptureViewModel", bool);
        linkedHashMap.put("app.messaging.MessagingViewModel", bool);
        linkedHashMap.put("app.config.ConfigSyncViewModel", bool);
        linkedHashMap.put("app.operator2.OperatorHomeViewModel", bool);
        linkedHashMap.put("app.operator2.PairingViewModel", bool);
        linkedHashMap.put("app.empty.EmptyViewModel", bool);
        linkedHashMap.put("app.navigation.NavViewModel", bool);
        linkedHashMap.put("app.navigation.SessionViewModel", bool);
        linkedHashMap.put("splash.SplashViewModel", bool);
        linkedHashMap.put("app.keeper.KioskPinViewModel", bool);
        linkedHashMap.put("app.updater.UpdateViewModel", bool);
        linkedHashMap.put("app.sync.SyncStatusViewModel", bool);
        // Never true here after seventeen puts, but the branch keeps the empty case returning the
        // shared empty map instead of wrapping an empty one.
        if (linkedHashMap.isEmpty()) {
            linkedHashMap = Collections.emptyMap();
        } else {
            linkedHashMap = Collections.unmodifiableMap(linkedHashMap);
        }
        return new binding.BindingKeyMap(linkedHashMap);
    }
}
