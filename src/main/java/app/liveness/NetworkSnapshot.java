/*
 * Immutable value of link quality, SSID and link MAC. Its equality is what lets observeState's
 * distinctUntilChanged drop unchanged snapshots. Two snapshots are equal when quality is the same
 * reference and both names match, nulls included, and hashCode combines the same three fields.
 */
package app.liveness;

/** Connection quality together with the SSID and link MAC, when known. */
public final class NetworkSnapshot {
    /**
     * Fallback when nothing is known: offline, with no SSID and no link MAC.
     */
    public static final NetworkSnapshot DEFAULT = new NetworkSnapshot(SignalQuality.Offline, null, null);

    public final SignalQuality quality;
    public final String ssid;
    public final String linkMac;

    public NetworkSnapshot(SignalQuality quality, String ssid, String linkMac) {
        this.quality = quality;
        this.ssid = ssid;
        this.linkMac = linkMac;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkSnapshot)) return false;
        NetworkSnapshot other = (NetworkSnapshot) o;
        // Quality is compared by reference, not with equals.
        if (this.quality != other.quality) return false;
        // SSID and MAC are compared in a null-tolerant way, so two links that both lack an SSID
        // still compare equal.
        if (!v5.p_2.a(this.ssid, other.ssid)) return false;
        if (!v5.p_2.a(this.linkMac, other.linkMac)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Quality must be non-null here. A null SSID or MAC hashes as 0, giving
        // ((quality*31)+ssid)*31+mac.
        int result = quality.hashCode() * 31;
        // Example: with SSID and MAC both null, the result is quality's hash times 961.
        result = (result + (ssid == null ? 0 : ssid.hashCode())) * 31;
        result = result + (linkMac == null ? 0 : linkMac.hashCode());
        return result;
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder("NetworkSnapshot(quality=");
        // Null names print as the word null.
        b.append(quality).append(", ssid=")
         .append(ssid).append(", linkMac=")
         .append(linkMac).append(")");
        return b.toString();
    }
}
