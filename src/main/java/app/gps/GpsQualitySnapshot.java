package app.gps;

/**
 * Latest satellite quality readings, written by the GNSS status and NMEA listeners.
 */
public final class GpsQualitySnapshot {
    /**
     * Volatile, because listener threads write these fields while other threads read them.
     */
    public volatile Integer satellites;
    public volatile Float cn0Average;
    public volatile Float hdop;
}
