package tracking;

import android.content.Context;

import org.json.JSONObject;

import standin.FirebaseRecords;

/**
 * Stand-in: the analytics SDK's client (Firebase Analytics, not served). Events are kept in
 * {@link FirebaseRecords} instead of being uploaded; opting out is the user's analytics switch.
 */
public final class AnalyticsClient {
    private volatile boolean optedOut;

    public AnalyticsClient(Context context) {
    }

    public boolean hasOptedOut() {
        return optedOut;
    }

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }

    public void track(String event, JSONObject properties) {
        FirebaseRecords.logEvent(event, properties);
    }
}
