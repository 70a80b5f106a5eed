/*
 * Turns each satellite status update into two readings on the shared snapshot: how many satellites
 * were used in the fix, and their mean carrier-to-noise density.
 */
package app.gps;

import java.util.ArrayList;

/**
 * Records the number of satellites used in the fix and their mean C/N0 in the quality snapshot.
 */
public final class GnssStatusCallback extends f1.a_2 {
    public final GpsQualitySnapshot snapshot;

    public GnssStatusCallback(GpsQualitySnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void a(f1.b_2 status) {
        ArrayList list = new ArrayList<>(status.a());
        int satelliteCount = status.a();
        int cn0Count = 0;
        int usedInFix = 0;
        // Satellites not used in the fix are skipped entirely, so their C/N0 never enters the
        // average.
        for (int index = 0; index < satelliteCount; index++) {
            if (status.a.usedInFix(index)) {
                usedInFix++;
                list.add(Float.valueOf(status.a.getCn0DbHz(index)));
            }
        }
        GpsQualitySnapshot snapshot = this.snapshot;
        Integer satellites = Z1.u.s(usedInFix, 0, 99);
        boolean empty = list.isEmpty();
        Float cn0Average = null;
        // With no satellite in the fix, the average stays null and overwrites any earlier value.
        // Otherwise it is the sum over the count, so readings of 30 and 40 give 35, passed on with
        // bounds 0 and 99.
        if (!empty) {
            double cn0Sum = 0.0;
            for (Number number : (ArrayList<Number>) list) {
                cn0Sum += (double) number.floatValue();
                if (++cn0Count < 0) {
                    i5.m_2.c0();
                    throw null;
                }
            }
            cn0Average = Z1.u.r((float) (cn0Count == 0 ? Double.NaN : cn0Sum / cn0Count), 0.0F, 99.0F);
        }
        snapshot.satellites = satellites;
        snapshot.cn0Average = cn0Average;
    }
}
