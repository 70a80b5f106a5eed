package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Stand-in: the Firebase backends (Crashlytics, Analytics), which can't be reached here. What the
 * SDKs would upload is kept in memory for the process instead: Crashlytics' custom keys and
 * non-fatal reports, Analytics' events. Tests read them here; reading a crash list first waits
 * for the Crashlytics worker, as the reports are written on it.
 */
public final class FirebaseRecords {
    /** One non-fatal report: the throwable, the thread that handed it over, the custom keys then set. */
    public static final class Crash {
        public final Throwable throwable;
        public final Map<String, String> keys;

        Crash(Throwable throwable, Map<String, String> keys) {
            this.throwable = throwable;
            this.keys = keys;
        }
    }

    /** One analytics event: its name and its properties (null for a plain event). */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    /** Crashlytics' common worker: one background thread, tasks in order. */
    public static final ExecutorService CRASHLYTICS_WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "crashlytics-common");
        thread.setDaemon(true);
        return thread;
    });

    private static final Map<String, String> KEYS = new LinkedHashMap<>();
    private static final List<Crash> CRASHES = new ArrayList<>();
    private static final List<Event> EVENTS = new ArrayList<>();

    private FirebaseRecords() {
    }

    public static synchronized void setCustomKey(String key, String value) {
        // Any number of keys is kept here, while Crashlytics keeps at most 64 custom keys.
        KEYS.put(key, value);
    }

    public static synchronized void recordNonFatal(Throwable throwable) {
        CRASHES.add(new Crash(throwable, Collections.unmodifiableMap(new LinkedHashMap<>(KEYS))));
    }

    public static synchronized void logEvent(String name, JSONObject properties) {
        EVENTS.add(new Event(name, properties));
    }

    public static List<Crash> crashes() {
        drain();
        synchronized (FirebaseRecords.class) {
            return new ArrayList<>(CRASHES);
        }
    }

    public static Map<String, String> customKeys() {
        drain();
        synchronized (FirebaseRecords.class) {
            return new LinkedHashMap<>(KEYS);
        }
    }

    public static synchronized List<Event> events() {
        return new ArrayList<>(EVENTS);
    }

    public static void clear() {
        drain();
        synchronized (FirebaseRecords.class) {
            KEYS.clear();
            CRASHES.clear();
            EVENTS.clear();
        }
    }

    private static void drain() {
        try {
            CRASHLYTICS_WORKER.submit(() -> { }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
