/*
 * Sends named events to an AnalyticsClient held in a volatile field that is set from outside this
 * class. An event can carry no properties, or a map of numeric or string properties. Each method
 * reads the client once and does nothing while it is unset. Otherwise any map becomes a JSONObject
 * that is handed to track.
 */
package app.analytics;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import runtime.Checks;
import tracking.AnalyticsClient;

public final class AnalyticsLogger {
    public final Context context;
    public volatile AnalyticsClient client;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public final void trackEvent(String event) {
        Checks.checkParameter("event", event);
        // The volatile field is copied to a local so that the null check and the track call use
        // the same client, even if another thread replaces or clears the field in between.
        AnalyticsClient analyticsClient = this.client;
        // Plain events respect opt-out, as do trackNumericEvent and trackStringEvent.
        if (analyticsClient != null && !analyticsClient.hasOptedOut()) {
            analyticsClient.track(event, null);
        }
    }

    public final void trackNumericEvent(String event, Map properties) {
        try {
            AnalyticsClient analyticsClient = this.client;
            if (analyticsClient == null || analyticsClient.hasOptedOut()) {
                return;
            }
            // An empty map still produces an empty JSONObject, unlike trackEvent, which passes
            // null. A null map throws NullPointerException at entrySet.
            JSONObject object = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                // A value that is not a Number throws ClassCastException. A NaN or infinite Double
                // makes put throw JSONException.
                object.put((String) entry.getKey(), (Number) entry.getValue());
            }
            analyticsClient.track(event, object);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged from inside rethrowUnchecked. The
            // throw keyword here only satisfies the compiler, because the helper never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    public final void trackStringEvent(String event, Map properties) {
        try {
            AnalyticsClient analyticsClient = this.client;
            if (analyticsClient == null || analyticsClient.hasOptedOut()) {
                return;
            }
            JSONObject object = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                // Keys and values must both be Strings, or the cast throws ClassCastException.
                object.put((String) entry.getKey(), (String) entry.getValue());
            }
            analyticsClient.track(event, object);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
