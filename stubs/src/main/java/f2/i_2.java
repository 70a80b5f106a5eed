package f2;

/**
 * Adapter: the log tag of WorkManager's StorageNotLowTracker under its shrunk name ({@code a}); the library keeps it
 * private, so it is made as the library makes it: Logger.tagWithPrefix("StorageNotLowTracker").
 */
public final class i_2 {
    private i_2() {
    }

    public static final String a = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
}
