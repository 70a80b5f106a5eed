package e4;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in: Mixpanel's MixpanelAPI under its shrunk name (Mixpanel is not a dependency of this build;
 * nothing in the app sends to Mixpanel): {@code d} is track(eventName, properties), kept in memory.
 */
public final class o_2 {
    /** the tracked events, as "name properties" */
    public final List<String> tracked = new ArrayList<>();

    /** track(eventName, properties) */
    public void d(String eventName, JSONObject properties) {
        // Only appended as text; the library's track queues events for sending.
        tracked.add(eventName + " " + properties);
    }
}
