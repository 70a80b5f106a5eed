/*
 * Broadcast receiver whose type selects one of three handlers for each intent. Type 0 reads a
 * BatteryState from the intent and, if one is found, passes it to setValue on a c0_2 target. Type
 * 1 copies the event_args bundle into a JSONObject and passes it to the target's d method,
 * together with the event_name extra prefixed by "$". Any other type hands off to an f2.a_2
 * target, whose own g field decides which actions map to TRUE or FALSE before d is called.
 */
package app.renmeza;

import M.c0_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import util.BatteryIntents;

import org.json.JSONException;
import org.json.JSONObject;

import v5.Intrinsics;

public final class SystemEventReceiver extends BroadcastReceiver {
    public final int type;
    /**
     * The class of target must match type: c0_2 for 0, e4.o_2 for 1 and f2.a_2 otherwise. The
     * constructor does not check this, so a mismatch shows up only as a ClassCastException in
     * onReceive.
     */
    public final Object target;

    public SystemEventReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                // A null intent, or one from which readBatteryState gets null, returns without
                // touching the target.
                if (intent != null) {
                    BatteryState readBatteryState = BatteryIntents.readBatteryState(intent);
                    if (readBatteryState != null) {
                        ((c0_2) this.target).setValue(readBatteryState);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Unlike type 0, this branch uses intent directly, so it requires a non-null
                // intent.
                JSONObject properties = new JSONObject();
                BaseBundle bundleExtra = intent.getBundleExtra("event_args");
                if (bundleExtra != null) {
                    // A key whose value JSONObject.put rejects is logged and skipped, and the
                    // remaining keys are still copied; a missing bundle leaves the properties
                    // empty.
                    for (String key : bundleExtra.keySet()) {
                        try {
                            properties.put(key, bundleExtra.get(key));
                        } catch (JSONException e) {
                            h2.f.f0("MixpanelAPI.AL", "failed to add key \"" + key + "\" to properties for tracking bolts event", e);
                        }
                    }
                }
                // Concatenation turns a missing extra into "null", so the name becomes "$null";
                // event_name "open" gives "$open".
                String eventName = "$" + intent.getStringExtra("event_name");
                ((e4.o_2) this.target).d(eventName, properties);
                return;
            default:
                Intrinsics.f("context", context);
                Intrinsics.f("intent", intent);
                // For every type other than 0 and 1 the target must be an f2.a_2, or this cast
                // throws.
                final f2.a_2 powerSignalListener = (f2.a_2) this.target;
                // g value 0 handles power connection and charging actions, 1 handles battery low
                // and okay, and any other value handles storage low and ok; each calls d at most
                // once with TRUE or FALSE.
                switch (powerSignalListener.g) {
                    case 0:
                        Intrinsics.f("intent", intent);
                        String action = intent.getAction();
                        if (action != null) {
                            // Every non-null action is logged before matching, including actions
                            // this branch then ignores.
                            Y1.s_2.d().a(f2.b_2.a, "Received ".concat(action));
                            // Power disconnected and discharging send FALSE, power connected and
                            // charging send TRUE, and any other action returns without calling d.
                            switch (action) {
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    powerSignalListener.d(Boolean.FALSE);
                                    return;
                                case "android.os.action.DISCHARGING":
                                    powerSignalListener.d(Boolean.FALSE);
                                    return;
                                case "android.os.action.CHARGING":
                                    powerSignalListener.d(Boolean.TRUE);
                                    return;
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    powerSignalListener.d(Boolean.TRUE);
                                    return;
                                default:
                                    return;
                            }
                        }
                        return;
                    case 1:
                        Intrinsics.f("intent", intent);
                        if (intent.getAction() != null) {
                            Y1.s_2.d().a(f2.c_2.a, "Received " + intent.getAction());
                            String action2 = intent.getAction();
                            if (action2 != null) {
                                // The hash comparison only narrows the choice and equals decides
                                // it, so an action with a matching hash but different text is
                                // ignored. BATTERY_OKAY sends TRUE and BATTERY_LOW sends FALSE.
                                int hashCode = action2.hashCode();
                                if (hashCode == -1980154005) {
                                    if (action2.equals("android.intent.action.BATTERY_OKAY")) {
                                        powerSignalListener.d(Boolean.TRUE);
                                        return;
                                    }
                                    return;
                                } else if (hashCode != 490310653 || !action2.equals("android.intent.action.BATTERY_LOW")) {
                                    return;
                                } else {
                                    powerSignalListener.d(Boolean.FALSE);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        Intrinsics.f("intent", intent);
                        if (intent.getAction() != null) {
                            Y1.s_2.d().a(f2.i_2.a, "Received " + intent.getAction());
                            String action3 = intent.getAction();
                            if (action3 != null) {
                                int hashCode2 = action3.hashCode();
                                // Same pattern for storage: DEVICE_STORAGE_OK sends TRUE,
                                // DEVICE_STORAGE_LOW sends FALSE and any other action sends
                                // nothing.
                                if (hashCode2 != -1181163412) {
                                    if (hashCode2 != -730838620 || !action3.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        return;
                                    }
                                    powerSignalListener.d(Boolean.TRUE);
                                    return;
                                } else if (!action3.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    return;
                                } else {
                                    powerSignalListener.d(Boolean.FALSE);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                }
        }
    }
}
