/*
 * Carries what is needed to start a fueling: a required kind and start instant, an optional target
 * given by equipment id, tag and an unlisted flag, and an optional request id. The constructor
 * taking an int mask replaces each masked target argument with its default and always leaves
 * requestId null. It then delegates to the full constructor, which null-checks kind and startedAt.
 * equals, hashCode and toString cover all six fields.
 */
package fueling;

import app.util.Intrinsics;
import java.time.Instant;

/**
 * Request to start a fueling. The constructor taking a mask fills in defaults for the unset optional fields.
 */
public final class FuelingStartRequest {
    public final String kind;

    public final Instant startedAt;

    public final String targetEquipmentId;

    public final boolean targetUnlisted;

    public final String targetTag;

    public final String requestId;

    public FuelingStartRequest(final String kind, final Instant startedAt, final String targetEquipmentId, final boolean targetUnlisted, final String targetTag, final int mask) {
        // Bits 4, 8 and 16 reset targetEquipmentId, targetUnlisted and targetTag to null, false
        // and null; other bits have no effect. For example, mask 24 keeps the equipment id but
        // gives targetUnlisted=false and targetTag=null, and requestId is null whatever the mask.
        this(kind, startedAt, (mask & 4) != 0 ? null : targetEquipmentId, (mask & 8) != 0 ? false : targetUnlisted, (mask & 16) != 0 ? null : targetTag, null);
    }

    /**
     * Only kind and startedAt are required; the target strings and requestId may be null.
     */
    public FuelingStartRequest(final String kind, final Instant startedAt, final String targetEquipmentId, final boolean targetUnlisted, final String targetTag, final String requestId) {
        super();
        Intrinsics.checkNotNullParameter("kind", kind);
        Intrinsics.checkNotNullParameter("startedAt", startedAt);
        this.kind = kind;
        this.startedAt = startedAt;
        this.targetEquipmentId = targetEquipmentId;
        this.targetUnlisted = targetUnlisted;
        this.targetTag = targetTag;
        this.requestId = requestId;
    }

    /**
     * Compares fields in declaration order, using Instant equality for startedAt and primitive
     * comparison for targetUnlisted.
     */
    @Override
    public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof FuelingStartRequest)) {
            result = false;
        } else {
            final Object kind = ((FuelingStartRequest) other).kind;
            if (!Intrinsics.areEqual(this.kind, kind)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.startedAt, ((FuelingStartRequest) other).startedAt)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.targetEquipmentId, ((FuelingStartRequest) other).targetEquipmentId)) {
                result = false;
            } else if (this.targetUnlisted != ((FuelingStartRequest) other).targetUnlisted) {
                result = false;
            } else if (!Intrinsics.areEqual(this.targetTag, ((FuelingStartRequest) other).targetTag)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.requestId, ((FuelingStartRequest) other).requestId)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int hashCode12 = this.kind.hashCode();
        final int hashCode13 = this.startedAt.hashCode();
        int targetEquipmentId;
        if (this.targetEquipmentId == null) {
            targetEquipmentId = 0;
        } else {
            targetEquipmentId = this.targetEquipmentId.hashCode();
        }
        int targetTag;
        if (this.targetTag == null) {
            targetTag = 0;
        } else {
            targetTag = this.targetTag.hashCode();
        }
        String requestId = this.requestId;
        int hashCode2 = 0;
        if (requestId != null) {
            hashCode2 = requestId.hashCode();
        }
        // Folds with multiplier 31 from kind through requestId. Null strings contribute 0, and
        // targetUnlisted contributes Boolean.hashCode, which is 1231 for true and 1237 for false.
        return ((((hashCode12 * 31 + hashCode13) * 31 + targetEquipmentId) * 31 + Boolean.hashCode(this.targetUnlisted)) * 31 + targetTag) * 31 + hashCode2;
    }

    @Override
    public String toString() {
        return "FuelingStartRequest(kind=" + this.kind + ", startedAt=" + this.startedAt + ", targetEquipmentId=" + this.targetEquipmentId + ", targetUnlisted=" + this.targetUnlisted + ", targetTag=" + this.targetTag + ", requestId=" + this.requestId + ")";
    }
}
