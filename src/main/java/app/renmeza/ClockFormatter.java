/*
 * Formats an epoch-millisecond instant as a 24-hour "HH:mm" string in the given zone, using one
 * immutable formatter built at class load and shared by every call.
 */
package app.renmeza;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import v5.Intrinsics;

public abstract class ClockFormatter {
    public static final DateTimeFormatter formatter;

    static {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm");
        Intrinsics.e("ofPattern(...)", ofPattern);
        formatter = ofPattern;
    }

    public static String formatTime(long epochMillis, ZoneId zoneId) {
        Intrinsics.f("zone", zoneId);
        // The zone decides the reading: 0 ms formats as "00:00" in UTC and "01:00" in
        // Europe/Paris.
        ZonedDateTime time = Instant.ofEpochMilli(epochMillis).atZone(zoneId);
        String format = formatter.format(time);
        Intrinsics.e("format(...)", format);
        return format;
    }
}
