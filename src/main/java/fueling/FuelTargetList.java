/*
 * Groups the fuel targets for one mine id with the fetch time in milliseconds, and serializes them
 * through FuelTargetListSerializer. The static serializers array is shared with that serializer,
 * which reads slot 2 to encode and decode the targets list. The mask constructor requires all
 * three elements to be present.
 */
package fueling;

import app.serial.gen.ListSerializer;
import app.serial.gen.PluginHelper;
import app.util.Intrinsics;
import io.fenrotec.cab.data.fuel.FuelTargetList$Companion;
import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * The fuel targets fetched for one mine, with the time they were fetched.
 * [serializers] holds the element serializers; index 2 is the list of [FuelTarget].
 */
@kotlinx.serialization.Serializable
public final class FuelTargetList {
    public static final FuelTargetList$Companion Companion = new FuelTargetList$Companion();
    /**
     * Slots line up with element indices. The two null slots go unused because the serializer
     * writes mineId and fetchedAtMs with primitive calls, and slot 2 is a list serializer over
     * FuelTargetSerializer.
     */
    public static final KSerializer[] serializers = new KSerializer[] {
        null,
        null,
        new ListSerializer(FuelTargetSerializer.INSTANCE, 0)
    };

    public final String mineId;

    public final long fetchedAtMs;

    public final List targets;

    // Used by the serializer; seen holds one bit per decoded field.
    public FuelTargetList(final int seen, final String mineId, final long fetchedAtMs, final List targets) {
        super();
        // All three elements are required: mask 7 covers bits 1, 2 and 4. Input lacking targets
        // gives seen=3 and a missing-field exception.
        if (7 != (seen & 7)) {
            PluginHelper.throwMissingFieldException(seen, 7, FuelTargetListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mineId = mineId;
        this.fetchedAtMs = fetchedAtMs;
        this.targets = targets;
    }

    /**
     * Only mineId is null-checked; the targets reference is stored as passed.
     */
    public FuelTargetList(final String mineId, final long fetchedAtMs, final List targets) {
        super();
        Intrinsics.checkNotNullParameter("mineId", mineId);
        this.mineId = mineId;
        this.fetchedAtMs = fetchedAtMs;
        this.targets = targets;
    }

    @Override
    public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof FuelTargetList)) {
            result = false;
        } else {
            final Object mineId = ((FuelTargetList) other).mineId;
            if (!Intrinsics.areEqual(this.mineId, mineId)) {
                result = false;
            } else if (this.fetchedAtMs != ((FuelTargetList) other).fetchedAtMs) {
                result = false;
            } else if (!Intrinsics.areEqual(this.targets, ((FuelTargetList) other).targets)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit time into an int, and the list's hash depends on its
        // elements, so equal contents give equal hashes.
        return (this.mineId.hashCode() * 31 + Long.hashCode(this.fetchedAtMs)) * 31 + this.targets.hashCode();
    }

    @Override
    public String toString() {
        return "FuelTargetList(mineId=" + this.mineId + ", fetchedAtMs=" + this.fetchedAtMs + ", targets=" + this.targets + ")";
    }
}
