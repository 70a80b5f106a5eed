/*
 * Turns a stream event's data text into a DeviceNudge by parsing it as a NudgeBody and matching
 * its signal string exactly against six known names. A known name becomes a StateNudge with the
 * matching DeviceConnectionState, another non-empty name becomes an UnknownNudge, and a null or
 * empty signal becomes the UnparseableNudge singleton.
 */
package device.signal;

import h5.a_2;
import T5.c_2;

/**
 * Parses stream nudge payloads; unreadable, missing or empty signals map to
 * {@link UnparseableNudge}, unrecognized names to {@link UnknownNudge}.
 */
public abstract class NudgeParser {
    public static final T5.n_2 json;

    static {
        // Built once when the class loads, from NetworkModule.provideJson(), and shared by parse
        // and DeviceStreamHost.logStreamFailure.
        json = new T5.n_2(app.di.NetworkModule.provideJson());
    }

    public static final DeviceNudge parse(String data) {
        Object obj;
        DeviceNudge unparseableNudge;
        // Any Throwable from parsing is caught, so bad input is not rethrown here; a result that
        // is a Result.Failure is then treated as no signal.
        try {
            c_2 json = NudgeParser.json;
            json.getClass();
            obj = ((NudgeBody) json.a(data, NudgeBody.Companion.serializer())).signal;
        } catch (Throwable th) {
            obj = a_2.b(th);
        }
        Object str = null;
        if (!(obj instanceof kotlin.Result.Failure)) {
            str = obj;
        }
        String str2 = (String) str;
        DeviceNudge unparseableNudge2 = UnparseableNudge.INSTANCE;
        // This null check must stay before the switch, because switching on a null String throws
        // NullPointerException.
        if (str2 == null) {
            return unparseableNudge2;
        }
        // Matching is exact and case-sensitive: "catalog.changed" gives
        // StateNudge(CATALOG_CHANGED), while "Catalog.Changed" and "safety.poll" each give an
        // UnknownNudge with that name.
        switch (str2) {
            case "":
                return unparseableNudge2;
            case "cycle.changed":
                return new StateNudge(DeviceConnectionState.CYCLE_CHANGED);
            case "catalog.changed":
                return new StateNudge(DeviceConnectionState.CATALOG_CHANGED);
            case "device.unpaired":
                return new StateNudge(DeviceConnectionState.DEVICE_UNPAIRED);
            case "update.available":
                return new StateNudge(DeviceConnectionState.UPDATE_AVAILABLE);
            case "health.report_now":
                return new StateNudge(DeviceConnectionState.HEALTH_REPORT_NOW);
            case "mine.cycles.changed":
                return new StateNudge(DeviceConnectionState.MINE_CYCLES_CHANGED);
            default:
                unparseableNudge = new UnknownNudge(str2);
                break;
        }
        return unparseableNudge;
    }
}
