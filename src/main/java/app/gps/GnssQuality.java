/*
 * Value holder for three optional signal readings: satellite count, cn0DbHz and hdop. Equality and
 * hashing cover all three, and any of them may be null.
 */
package app.gps;

public final class GnssQuality
{
    public final Float cn0DbHz;

    public final Float hdop;

    public final Integer satellites;

    /**
     * The arguments come in the order satellites, cn0DbHz, hdop, which is not the order the fields
     * are declared in. Callers must follow this order.
     */
    public GnssQuality(final Integer satellites, final Float cn0DbHz, final Float hdop) {
        this.satellites = satellites;
        this.cn0DbHz = cn0DbHz;
        this.hdop = hdop;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal only when all three readings match pairwise through v5.p_2.a, with null allowed on
        // both sides.
        return this == o || (o instanceof GnssQuality && v5.p_2.a((Object)this.satellites, (Object)((GnssQuality)o).satellites) && v5.p_2.a((Object)this.cn0DbHz, (Object)((GnssQuality)o).cn0DbHz) && v5.p_2.a((Object)this.hdop, (Object)((GnssQuality)o).hdop));
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0, and the result is (satellites*31 + cn0DbHz)*31 + hdop. For
        // example, 2 satellites with both floats null gives (2*31+0)*31+0 = 1922.
        final Integer satellites = this.satellites;
        int hashCode = 0;
        int hashCode2;
        if (satellites == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = satellites.hashCode();
        }
        final Float cn0DbHz = this.cn0DbHz;
        int hashCode3;
        if (cn0DbHz == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = cn0DbHz.hashCode();
        }
        final Float hdop = this.hdop;
        if (hdop != null) {
            hashCode = hdop.hashCode();
        }
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }

    @Override
    public String toString() {
        return "GnssQuality(satellites=" + this.satellites + ", cn0DbHz=" + this.cn0DbHz + ", hdop=" + this.hdop + ")";
    }
}
