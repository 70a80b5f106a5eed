/*
 * An immutable pair of a connectivity label and a network-quality label with value equality. Two
 * snapshots are equal only when both strings match. The hash and text forms combine the same two
 * fields.
 */
package app.liveness;

import logging.ErrorLogger;
import v5.Intrinsics;

/**
 * A snapshot of the connectivity state and the network quality.
 */

public final class ConnectivitySnapshot {
    public final String connectivity;
    public final String networkQuality;

    /**
     * Neither string is checked here. Both must be non-null for hashCode to work, because it calls
     * hashCode on each one.
     */
    public ConnectivitySnapshot(String str, String str2) {
        this.connectivity = str;
        this.networkQuality = str2;
    }

    public final String getNetworkQuality() {
        return this.networkQuality;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectivitySnapshot)) {
            return false;
        }
        ConnectivitySnapshot connectivitySnapshot = (ConnectivitySnapshot) obj;
        return Intrinsics.areEqual(this.connectivity, connectivitySnapshot.connectivity) &&
                Intrinsics.areEqual(this.networkQuality, connectivitySnapshot.networkQuality);
    }

    public final int hashCode() {
        // Computed as connectivity hash times 31 plus networkQuality hash. For example, hashes 2
        // and 5 give 2*31+5 = 67.
        return this.networkQuality.hashCode() + (this.connectivity.hashCode() * 31);
    }

    public final String toString() {
        // The helper receives the builder, the network quality and the closing parenthesis, in
        // that order.
        return ErrorLogger.finishWithString(new StringBuilder("ConnectivitySnapshot(connectivity=").append(this.connectivity)
                .append(", networkQuality="), this.networkQuality, ")");
    }
}
