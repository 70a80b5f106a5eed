/*
 * Serializable record of one fueling entry: kind, start time, litres and a full flag, plus nine
 * optional target, meter, adjustment and request fields that may be null. Two constructors fill
 * it. The direct one takes a defaults mask that nulls chosen optional arguments, and it always
 * leaves the role, hourmeter and totalizer fields null. The deserializer's one takes a presence
 * mask whose bits 4 to 12 keep or null each optional field. Both masks use the same bit for a
 * given field, for example 0x10 for targetEquipmentId, and equals, hashCode and toString cover all
 * thirteen fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.FuelingDto$Companion;

@kotlinx.serialization.Serializable
public final class FuelingDto {

    public final String adjustmentType;

    public final String direction;

    /**
     * Boxed, so it can hold null even though its bit is among the four required ones in the mask
     * constructor.
     */
    public final Boolean full;

    public final String kind;
    /**
     * Primitive, so it is never null. It is the only field compared with Double.compare in equals.
     */
    public final double liters;

    public final Double meterTotalizerLiters;

    public final String requestId;

    public final String startedAt;

    public final String targetEquipmentId;

    public final Double targetHourmeterHours;

    public final Boolean targetHourmeterNotRead;

    public final String targetRole;

    public final Boolean targetUnlisted;

    public static final FuelingDto$Companion Companion = new FuelingDto$Companion();

    /**
     * Takes the same values as the full constructor except targetRole, the hourmeter fields and
     * the totalizer, which always end up null. Only bits 0x10, 0x20, 0x400, 0x800 and 0x1000 are
     * read, and all other bits are ignored. For example, defaultsMask 0x1010 nulls
     * targetEquipmentId and requestId and keeps the rest. startedAt and full are stored as given.
     */
    public FuelingDto(String kind, String startedAt, double liters, Boolean full, String targetEquipmentId, Boolean targetUnlisted, String adjustmentType, String direction, String requestId, int defaultsMask) {
        v5.p_2.f("kind", kind);
        // A set bit in defaultsMask leaves the matching optional field null
        String equipmentId = (defaultsMask & 0x10) != 0 ? null : targetEquipmentId;
        Boolean unlisted = (defaultsMask & 0x20) != 0 ? null : targetUnlisted;
        String adjustment = (defaultsMask & 0x400) != 0 ? null : adjustmentType;
        String fuelDirection = (defaultsMask & 0x800) != 0 ? null : direction;
        String request = (defaultsMask & 0x1000) != 0 ? null : requestId;
        this.kind = kind;
        this.startedAt = startedAt;
        this.liters = liters;
        this.full = full;
        this.targetEquipmentId = equipmentId;
        this.targetUnlisted = unlisted;
        // These four have no parameter here, so they are always null for objects built by this
        // constructor.
        this.targetRole = null;
        this.targetHourmeterHours = null;
        this.targetHourmeterNotRead = null;
        this.meterTotalizerLiters = null;
        this.adjustmentType = adjustment;
        this.direction = fuelDirection;
        this.requestId = request;
    }

    /**
     * Bits 0 to 3 (mask 15) cover kind, startedAt, liters and full, and all four must be set. Each
     * bit from 16 to 4096 decides whether its optional argument is kept. For example, seenMask 271
     * (256 + 15) keeps targetHourmeterNotRead and nulls the other eight optional fields, whatever
     * was passed for them.
     */
    public FuelingDto(int seenMask, String kind, String startedAt, double liters, Boolean full, String targetEquipmentId, Boolean targetUnlisted, String targetRole, Double targetHourmeterHours, Boolean targetHourmeterNotRead, Double meterTotalizerLiters, String adjustmentType, String direction, String requestId) {
        // The first four elements are required
        if (15 != (seenMask & 15)) {
            S5.b0_2.j(seenMask, 15, FuelingDtoSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null raises a NullPointerException,
            // so no partly built object escapes.
            throw null;
        }
        this.kind = kind;
        this.startedAt = startedAt;
        this.liters = liters;
        this.full = full;
        // A clear bit forces null even when a non-null argument was passed, so the mask, not the
        // argument, decides the field.
        if ((seenMask & 16) == 0) {
            this.targetEquipmentId = null;
        } else {
            this.targetEquipmentId = targetEquipmentId;
        }
        if ((seenMask & 32) == 0) {
            this.targetUnlisted = null;
        } else {
            this.targetUnlisted = targetUnlisted;
        }
        if ((seenMask & 64) == 0) {
            this.targetRole = null;
        } else {
            this.targetRole = targetRole;
        }
        if ((seenMask & 128) == 0) {
            this.targetHourmeterHours = null;
        } else {
            this.targetHourmeterHours = targetHourmeterHours;
        }
        if ((seenMask & 256) == 0) {
            this.targetHourmeterNotRead = null;
        } else {
            this.targetHourmeterNotRead = targetHourmeterNotRead;
        }
        if ((seenMask & 512) == 0) {
            this.meterTotalizerLiters = null;
        } else {
            this.meterTotalizerLiters = meterTotalizerLiters;
        }
        if ((seenMask & 1024) == 0) {
            this.adjustmentType = null;
        } else {
            this.adjustmentType = adjustmentType;
        }
        if ((seenMask & 2048) == 0) {
            this.direction = null;
        } else {
            this.direction = direction;
        }
        if ((seenMask & 4096) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelingDto)) {
            return false;
        }
        FuelingDto fuelingDto = (FuelingDto) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. The
        // boxed Double fields go through the same helper as the strings.
        return v5.p_2.a(this.kind, fuelingDto.kind) && v5.p_2.a(this.startedAt, fuelingDto.startedAt) && Double.compare(this.liters, fuelingDto.liters) == 0 && v5.p_2.a(this.full, fuelingDto.full) && v5.p_2.a(this.targetEquipmentId, fuelingDto.targetEquipmentId) && v5.p_2.a(this.targetUnlisted, fuelingDto.targetUnlisted) && v5.p_2.a(this.targetRole, fuelingDto.targetRole) && v5.p_2.a(this.targetHourmeterHours, fuelingDto.targetHourmeterHours) && v5.p_2.a(this.targetHourmeterNotRead, fuelingDto.targetHourmeterNotRead) && v5.p_2.a(this.meterTotalizerLiters, fuelingDto.meterTotalizerLiters) && v5.p_2.a(this.adjustmentType, fuelingDto.adjustmentType) && v5.p_2.a(this.direction, fuelingDto.direction) && v5.p_2.a(this.requestId, fuelingDto.requestId);
    }

    @Override
    public final int hashCode() {
        // kind is dereferenced directly, so it must be non-null at this point.
        int c = logging.ErrorLogger.hashString(this.kind.hashCode() * 31, 31, this.startedAt);
        long litersBits = Double.doubleToLongBits(this.liters);
        // This is the same folding as Double.hashCode: the high and low 32 bits of the raw bits
        // are XORed. For example, 1.0 has bits 0x3FF0000000000000 and gives 0x3FF00000.
        int hash = (c + ((int) (litersBits ^ (litersBits >>> 32)))) * 31;
        Boolean fullValue = this.full;
        // Each nullable field adds 0 when null, and the running total is then multiplied by 31
        // before the next field.
        int hash1 = (hash + (fullValue == null ? 0 : fullValue.hashCode())) * 31;
        String equipmentId = this.targetEquipmentId;
        int hash2 = (hash1 + (equipmentId == null ? 0 : equipmentId.hashCode())) * 31;
        Boolean unlisted = this.targetUnlisted;
        int hash3 = (hash2 + (unlisted == null ? 0 : unlisted.hashCode())) * 31;
        String role = this.targetRole;
        int hash4 = (hash3 + (role == null ? 0 : role.hashCode())) * 31;
        Double hourmeterHours = this.targetHourmeterHours;
        int hash5 = (hash4 + (hourmeterHours == null ? 0 : hourmeterHours.hashCode())) * 31;
        Boolean hourmeterNotRead = this.targetHourmeterNotRead;
        int hash6 = (hash5 + (hourmeterNotRead == null ? 0 : hourmeterNotRead.hashCode())) * 31;
        Double totalizerLiters = this.meterTotalizerLiters;
        int hash7 = (hash6 + (totalizerLiters == null ? 0 : totalizerLiters.hashCode())) * 31;
        String adjustment = this.adjustmentType;
        int hash8 = (hash7 + (adjustment == null ? 0 : adjustment.hashCode())) * 31;
        String fuelDirection = this.direction;
        int hash9 = (hash8 + (fuelDirection == null ? 0 : fuelDirection.hashCode())) * 31;
        String request = this.requestId;
        // The last field is added without a further multiply by 31.
        return hash9 + (request != null ? request.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String kindValue = this.kind;
        String started = this.startedAt;
        double litersValue = this.liters;
        Boolean fullValue = this.full;
        String equipmentId = this.targetEquipmentId;
        Boolean unlisted = this.targetUnlisted;
        String role = this.targetRole;
        Double hourmeterHours = this.targetHourmeterHours;
        Boolean hourmeterNotRead = this.targetHourmeterNotRead;
        Double totalizerLiters = this.meterTotalizerLiters;
        String adjustment = this.adjustmentType;
        String fuelDirection = this.direction;
        String request = this.requestId;
        // A null optional field prints as the text null, since StringBuilder.append writes that
        // for a null reference.
        StringBuilder sb = new StringBuilder("FuelingDto(kind=");
        sb.append(kindValue);
        sb.append(", startedAt=");
        sb.append(started);
        sb.append(", liters=");
        sb.append(litersValue);
        sb.append(", full=");
        sb.append(fullValue);
        sb.append(", targetEquipmentId=");
        sb.append(equipmentId);
        sb.append(", targetUnlisted=");
        sb.append(unlisted);
        sb.append(", targetRole=");
        sb.append(role);
        sb.append(", targetHourmeterHours=");
        sb.append(hourmeterHours);
        sb.append(", targetHourmeterNotRead=");
        sb.append(hourmeterNotRead);
        sb.append(", meterTotalizerLiters=");
        sb.append(totalizerLiters);
        sb.append(", adjustmentType=");
        sb.append(adjustment);
        sb.append(", direction=");
        sb.append(fuelDirection);
        sb.append(", requestId=");
        return logging.ErrorLogger.finishWithString(sb, request, ")");
    }
}
