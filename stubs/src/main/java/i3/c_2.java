package i3;

import standin.FirebaseRecords;

/**
 * Stand-in: Crashlytics' workers (CrashlyticsWorkers) under their shrunk name; {@code a} is the
 * common worker, whose {@code a(Runnable)} (submit) runs tasks in order on one background thread.
 */
public final class c_2 {
    public final Worker a = new Worker();

    public static final class Worker {
        public void a(Runnable task) {
            FirebaseRecords.CRASHLYTICS_WORKER.execute(task);
        }
    }
}
