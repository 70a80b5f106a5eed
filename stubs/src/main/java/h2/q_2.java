package h2;

import standin.FirebaseRecords;

/**
 * Stand-in: Crashlytics' core (CrashlyticsCore), under the shrunk name that the copy of
 * FirebaseCrashlytics in app/crashlytics uses; {@code n} is its workers. Firebase Crashlytics
 * isn't served: custom keys and non-fatal reports go to {@link FirebaseRecords} instead of the
 * report files and the upload.
 */
public final class q_2 {
    public final i3.c_2 n = new i3.c_2();

    public void setCustomKey(String key, String value) {
        FirebaseRecords.setCustomKey(key, value);
    }

    public void logException(Throwable throwable) {
        FirebaseRecords.recordNonFatal(throwable);
    }
}
