/*
 * Scans each NMEA sentence delivered to it. When the first comma-separated field passes the GGA
 * test, it keeps the horizontal dilution of precision in the shared snapshot. Only valid readings
 * are written, so any other sentence or a bad value leaves the previous hdop in place.
 */
package app.gps;

import android.location.OnNmeaMessageListener;

import java.util.List;

/**
 * Reads the HDOP value from GGA sentences and stores it in the quality snapshot.
 */
public final class NmeaHdopListener implements OnNmeaMessageListener {
    public final GpsQualitySnapshot snapshot;

    public NmeaHdopListener(GpsQualitySnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void onNmeaMessage(String message, long timestamp) {
        GpsQualitySnapshot snapshot = this.snapshot;
        if (message != null) {
            List fields = D5.j_2.M0(message, new char[]{','});
            String sentence = (String) i5.l_2.p0(fields);
            Float hdop = null;
            // The first field is tested against "GGA" with the flag set to true; sentences that
            // fail leave hdop null and skip the write.
            if (sentence != null && D5.q_2.h0(sentence, "GGA", true)) {
                // HDOP is the ninth field of a GGA sentence.
                String rawHdop = (String) i5.l_2.q0(8, fields);
                String trimmed;
                if (rawHdop != null) {
                    trimmed = D5.j_2.S0(rawHdop).toString();
                } else {
                    trimmed = null;
                }
                // A missing ninth field and a blank one both end up as the empty string and are
                // skipped.
                if (trimmed == null) {
                    trimmed = "";
                }
                if (trimmed.length() != 0) {
                    Float parsed;
                    try {
                        // Text rejected by the check, or text that still throws
                        // NumberFormatException, leaves parsed null.
                        if (D5.i_2.a.a(trimmed)) {
                            parsed = Float.parseFloat(trimmed);
                        } else {
                            parsed = null;
                        }
                    } catch (NumberFormatException e) {
                        parsed = null;
                    }
                    if (parsed != null) {
                        float floatValue = parsed;
                        // A value is accepted only if it is finite and in (0, 99]: 0.9 and 99
                        // pass, while 0, a negative value or 120 are dropped.
                        if (!Float.isInfinite(floatValue) && !Float.isNaN(floatValue) && !(floatValue <= 0.0F)
                                && !(floatValue > 99.0F)) {
                            hdop = parsed;
                        }
                    }
                }
            }
            if (hdop != null) {
                snapshot.hdop = hdop;
            }
        }
    }
}
