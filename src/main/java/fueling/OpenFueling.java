/*
 * Serializable value describing one fueling. It has five required strings (fuelingId, phase, kind,
 * startedAt, startCode), a required binding, and optional operator, target, GPS, request, record,
 * closing and continuation details. Instances come from three paths: the mask constructor used by
 * OpenFuelingSerializer.deserialize, the plain constructor, and copy, which derives a new instance
 * with a changed phase and possibly replaced record, closing and continuation. All fields are
 * final, so every change produces a new object. equals, hashCode and toString cover all 17 fields
 * in declaration order.
 */
package fueling;

import io.fenrotec.cab.data.fuel.OpenFueling$Companion;

@kotlinx.serialization.Serializable
public final class OpenFueling
{
    public static final OpenFueling$Companion Companion = new OpenFueling$Companion();
    public final String fuelingId;
    public final String phase;
    public final String kind;
    public final FuelingBinding binding;
    public final String startedAt;
    public final String operatorId;
    public final String targetEquipmentId;
    public final boolean targetUnlisted;
    public final String targetTag;
    public final Double gpsLat;
    public final Double gpsLon;
    public final Double gpsZ;
    public final String requestId;
    public final String startCode;
    public final String record;
    public final String closing;
    public final FuelingRecord continuation;

    // Used by the serializer; "seen" holds one bit per element that was read.
    public OpenFueling(int seen, String fuelingId, String phase, String kind, FuelingBinding binding, String startedAt,
            String operatorId, String targetEquipmentId, boolean targetUnlisted, String targetTag, Double gpsLat,
            Double gpsLon, Double gpsZ, String requestId, String startCode, String record, String closing,
            FuelingRecord continuation) {
        // 0x201f (8223) covers bits 0–4 and 13, which are fuelingId, phase, kind, binding,
        // startedAt and startCode, and all six must be present. Example: seen = 0x203f (required
        // plus operatorId) passes, while seen = 0x001f, lacking startCode, fails.
        if (8223 != (seen & 0x201f)) {
            S5.b0_2.j(seen, 8223, OpenFuelingSerializer.INSTANCE.getDescriptor());
            // S5.b0_2.j receives the mask and descriptor; if it returns, throw null raises a
            // NullPointerException, so construction never completes without the required elements.
            throw null;
        }
        // Required fields are copied without looking at their bits, since the check above has
        // already proved them present.
        this.fuelingId = fuelingId;
        this.phase = phase;
        this.kind = kind;
        this.binding = binding;
        this.startedAt = startedAt;
        // Each optional element falls back to null when its bit is clear, the same value serialize
        // omits, so a round trip restores an equal object.
        if ((seen & 0x20) == 0) {
            this.operatorId = null;
        } else {
            this.operatorId = operatorId;
        }
        if ((seen & 0x40) == 0) {
            this.targetEquipmentId = null;
        } else {
            this.targetEquipmentId = targetEquipmentId;
        }
        // targetUnlisted defaults to false rather than null, and serialize likewise skips it only
        // when false.
        this.targetUnlisted = (seen & 0x80) == 0 ? false : targetUnlisted;
        if ((seen & 0x100) == 0) {
            this.targetTag = null;
        } else {
            this.targetTag = targetTag;
        }
        if ((seen & 0x200) == 0) {
            this.gpsLat = null;
        } else {
            this.gpsLat = gpsLat;
        }
        if ((seen & 0x400) == 0) {
            this.gpsLon = null;
        } else {
            this.gpsLon = gpsLon;
        }
        if ((seen & 0x800) == 0) {
            this.gpsZ = null;
        } else {
            this.gpsZ = gpsZ;
        }
        if ((seen & 0x1000) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
        // startCode is required (bit 0x2000), so it is assigned unconditionally among the optional
        // fields.
        this.startCode = startCode;
        if ((seen & 0x4000) == 0) {
            this.record = null;
        } else {
            this.record = record;
        }
        if ((0x8000 & seen) == 0) {
            this.closing = null;
        } else {
            this.closing = closing;
        }
        if ((seen & 0x10000) == 0) {
            this.continuation = null;
        } else {
            this.continuation = continuation;
        }
    }

    /**
     * Takes every value as given with no presence check; fuelingId and binding must be non-null
     * because hashCode calls their hashCode directly.
     */
    public OpenFueling(String fuelingId, String phase, String kind, FuelingBinding binding, String startedAt,
            String operatorId, String targetEquipmentId, boolean targetUnlisted, String targetTag, Double gpsLat,
            Double gpsLon, Double gpsZ, String requestId, String startCode, String record, String closing,
            FuelingRecord continuation) {
        this.fuelingId = fuelingId;
        this.phase = phase;
        this.kind = kind;
        this.binding = binding;
        this.startedAt = startedAt;
        this.operatorId = operatorId;
        this.targetEquipmentId = targetEquipmentId;
        this.targetUnlisted = targetUnlisted;
        this.targetTag = targetTag;
        this.gpsLat = gpsLat;
        this.gpsLon = gpsLon;
        this.gpsZ = gpsZ;
        this.requestId = requestId;
        this.startCode = startCode;
        this.record = record;
        this.closing = closing;
        this.continuation = continuation;
    }

    // Copy with a new phase; record, closing and continuation keep the source value when their bit is set in mask.
    public static OpenFueling copy(OpenFueling source, String phase, boolean ignored, String record, String closing,
            FuelingRecord continuation, int mask) {
        // All other fields, including identity, GPS and startCode, come from source unchanged,
        // while phase always comes from the argument.
        String fuelingId = source.fuelingId;
        String kind = source.kind;
        FuelingBinding binding = source.binding;
        String startedAt = source.startedAt;
        String operatorId = source.operatorId;
        String targetEquipmentId = source.targetEquipmentId;
        boolean targetUnlisted = source.targetUnlisted;
        String targetTag = source.targetTag;
        Double gpsLat = source.gpsLat;
        Double gpsLon = source.gpsLon;
        Double gpsZ = source.gpsZ;
        String requestId = source.requestId;
        String startCode = source.startCode;
        // Example: mask 0xC000 keeps source.record and source.closing but takes continuation from
        // the argument, while mask 0 takes all three arguments, even nulls. The bits equal the
        // serializer's element bits 14, 15 and 16.
        String newRecord = (mask & 0x4000) != 0 ? source.record : record;
        String newClosing = (mask & 0x8000) != 0 ? source.closing : closing;
        FuelingRecord newContinuation = (mask & 0x10000) != 0 ? source.continuation : continuation;
        return new OpenFueling(fuelingId, phase, kind, binding, startedAt, operatorId, targetEquipmentId,
                targetUnlisted, targetTag, gpsLat, gpsLon, gpsZ, requestId, startCode, newRecord, newClosing,
                newContinuation);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenFueling)) {
            return false;
        }
        OpenFueling other = (OpenFueling) o;
        String otherFuelingId = other.fuelingId;
        // Fields are compared in declaration order and the first mismatch returns false. Every
        // reference field, Doubles included, goes through v5.p_2.a, while targetUnlisted uses !=.
        if (!v5.p_2.a(this.fuelingId, otherFuelingId)) {
            return false;
        }
        if (!v5.p_2.a(phase, other.phase)) {
            return false;
        }
        if (!v5.p_2.a(kind, other.kind)) {
            return false;
        }
        if (!v5.p_2.a(binding, other.binding)) {
            return false;
        }
        if (!v5.p_2.a(startedAt, other.startedAt)) {
            return false;
        }
        if (!v5.p_2.a(operatorId, other.operatorId)) {
            return false;
        }
        if (!v5.p_2.a(targetEquipmentId, other.targetEquipmentId)) {
            return false;
        }
        if (targetUnlisted != other.targetUnlisted) {
            return false;
        }
        if (!v5.p_2.a(targetTag, other.targetTag)) {
            return false;
        }
        if (!v5.p_2.a(gpsLat, other.gpsLat)) {
            return false;
        }
        if (!v5.p_2.a(gpsLon, other.gpsLon)) {
            return false;
        }
        if (!v5.p_2.a(gpsZ, other.gpsZ)) {
            return false;
        }
        if (!v5.p_2.a(requestId, other.requestId)) {
            return false;
        }
        if (!v5.p_2.a(startCode, other.startCode)) {
            return false;
        }
        if (!v5.p_2.a(this.record, other.record)) {
            return false;
        }
        if (!v5.p_2.a(closing, other.closing)) {
            return false;
        }
        if (!v5.p_2.a(continuation, other.continuation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields as equals, in the same order. fuelingId and
        // binding are hashed directly, and the other required strings and targetUnlisted are
        // folded in through ErrorLogger helpers with multiplier 31.
        int hashKind = logging.ErrorLogger.hashString(logging.ErrorLogger.hashString(fuelingId.hashCode() * 31, 31, phase), 31, this.kind);
        int hashStartedAt = logging.ErrorLogger.hashString((binding.hashCode() + hashKind) * 31, 31, startedAt);
        int zero = 0;
        String operatorId = this.operatorId;
        // Each nullable field adds 0 when null before the running value is multiplied by 31 again.
        int hashOperatorId = (hashStartedAt + (operatorId == null ? 0 : operatorId.hashCode())) * 31;
        String targetEquipmentId = this.targetEquipmentId;
        int hashTargetUnlisted = logging.ErrorLogger.hashBoolean((hashOperatorId + (targetEquipmentId == null ? 0 : targetEquipmentId.hashCode())) * 31, 31, targetUnlisted);
        String targetTag = this.targetTag;
        int hashTargetTag = (hashTargetUnlisted + (targetTag == null ? 0 : targetTag.hashCode())) * 31;
        Double gpsLat = this.gpsLat;
        int hashGpsLat = (hashTargetTag + (gpsLat == null ? 0 : gpsLat.hashCode())) * 31;
        Double gpsLon = this.gpsLon;
        int hashGpsLon = (hashGpsLat + (gpsLon == null ? 0 : gpsLon.hashCode())) * 31;
        Double gpsZ = this.gpsZ;
        int hashGpsZ = (hashGpsLon + (gpsZ == null ? 0 : gpsZ.hashCode())) * 31;
        String requestId = this.requestId;
        int hashStartCode = logging.ErrorLogger.hashString((hashGpsZ + (requestId == null ? 0 : requestId.hashCode())) * 31, 31, startCode);
        String record = this.record;
        int hashRecord = (hashStartCode + (record == null ? 0 : record.hashCode())) * 31;
        String closing = this.closing;
        int hashClosing = (hashRecord + (closing == null ? 0 : closing.hashCode())) * 31;
        FuelingRecord continuation = this.continuation;
        // The last field is added without a further multiply, and zero is its null contribution.
        return hashClosing + (continuation != null ? continuation.hashCode() : zero);
    }

    @Override
    public final String toString() {
        // Prints every field, GPS coordinates and operator id included, so any log of this value
        // contains all of them.
        return "OpenFueling(fuelingId=" + fuelingId + ", phase=" + phase + ", kind=" + kind + ", binding=" + binding
                + ", startedAt=" + startedAt + ", operatorId=" + operatorId + ", targetEquipmentId="
                + targetEquipmentId + ", targetUnlisted=" + targetUnlisted + ", targetTag=" + targetTag
                + ", gpsLat=" + gpsLat + ", gpsLon=" + gpsLon + ", gpsZ=" + gpsZ + ", requestId=" + requestId
                + ", startCode=" + startCode + ", record=" + record + ", closing=" + closing + ", continuation="
                + continuation + ")";
    }
}
