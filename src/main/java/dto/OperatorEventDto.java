/*
 * Holds one operator event as eleven final fields: the eventType and occurredAt strings, and
 * optional equipment, code, reading, GPS and id values that may be null. Values come from either
 * of two constructors. The masked one takes a seenMask recorded during decoding, insists on the
 * two required bits and nulls every other unseen field. The plain one copies its arguments as
 * given. equals, hashCode and toString cover all eleven fields in declaration order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.OperatorEventDto$Companion;
import kotlinx.serialization.Serializable;

@Serializable
public final class OperatorEventDto {
    public static final OperatorEventDto$Companion Companion = new OperatorEventDto$Companion();

    public final String eventType;
    public final String equipmentId;
    public final String codeValue;
    /**
     * A boxed Double, so an absent reading is null rather than 0.0; the three GPS fields below
     * follow the same rule.
     */
    public final Double readingHours;

    /**
     * GPS широта
     */
    public final Double gpsLat;

    /**
     * GPS долгота
     */
    public final Double gpsLon;

    /**
     * высота
     */
    public final Double gpsZ;

    public final String occurredAt;
    public final String operatorId;
    public final String cycleConfigId;
    public final String loaderEquipmentId;

    // Конструктор для десериализации: биты seenMask отмечают, какие поля пришли;
    // eventType и occurredAt обязательны.
    public OperatorEventDto(int seenMask, String eventType, String equipmentId, String codeValue,
            Double readingHours, Double gpsLat, Double gpsLon, Double gpsZ, String occurredAt,
            String operatorId, String cycleConfigId, String loaderEquipmentId) {
        // 0x81 is bit 0 (eventType) plus bit 7 (occurredAt), and both must be set: seenMask 0x83
        // passes, while 0x01 fails because occurredAt was never read.
        if (129 != (seenMask & 0x81)) {
            S5.b0_2.j(seenMask, 129, OperatorEventDtoSerializer.INSTANCE.getDescriptor());
            // Whatever S5.b0_2.j does with the mask and descriptor, throw null then raises a
            // NullPointerException, so the constructor cannot finish without both required bits.
            throw null;
        }
        // Required fields are assigned directly; each optional field below falls back to null when
        // its bit is clear, even if a non-null argument was passed.
        this.eventType = eventType;
        if ((seenMask & 2) == 0) {
            this.equipmentId = null;
        } else {
            this.equipmentId = equipmentId;
        }
        if ((seenMask & 4) == 0) {
            this.codeValue = null;
        } else {
            this.codeValue = codeValue;
        }
        if ((seenMask & 8) == 0) {
            this.readingHours = null;
        } else {
            this.readingHours = readingHours;
        }
        if ((seenMask & 0x10) == 0) {
            this.gpsLat = null;
        } else {
            this.gpsLat = gpsLat;
        }
        if ((seenMask & 0x20) == 0) {
            this.gpsLon = null;
        } else {
            this.gpsLon = gpsLon;
        }
        if ((seenMask & 0x40) == 0) {
            this.gpsZ = null;
        } else {
            this.gpsZ = gpsZ;
        }
        // occurredAt is bit 7, already checked above, which is why the next optional field skips
        // to bit 0x100.
        this.occurredAt = occurredAt;
        if ((seenMask & 0x100) == 0) {
            this.operatorId = null;
        } else {
            this.operatorId = operatorId;
        }
        if ((seenMask & 0x200) == 0) {
            this.cycleConfigId = null;
        } else {
            this.cycleConfigId = cycleConfigId;
        }
        if ((seenMask & 0x400) == 0) {
            this.loaderEquipmentId = null;
        } else {
            this.loaderEquipmentId = loaderEquipmentId;
        }
    }

    /**
     * Copies all eleven arguments unchanged, with no mask and none of the required-bit checking
     * done by the masked constructor above.
     */
    public OperatorEventDto(final String eventType, final String equipmentId, 
            final String codeValue, final Double readingHours, final Double gpsLat, 
            final Double gpsLon, final Double gpsZ, final String occurredAt, 
            final String operatorId, final String cycleConfigId, 
            final String loaderEquipmentId) {
        super();
        this.eventType = eventType;
        this.equipmentId = equipmentId;
        this.codeValue = codeValue;
        this.readingHours = readingHours;
        this.gpsLat = gpsLat;
        this.gpsLon = gpsLon;
        this.gpsZ = gpsZ;
        this.occurredAt = occurredAt;
        this.operatorId = operatorId;
        this.cycleConfigId = cycleConfigId;
        this.loaderEquipmentId = loaderEquipmentId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperatorEventDto)) {
            return false;
        }
        OperatorEventDto otherDto = (OperatorEventDto) other;
        // Fields are compared through v5.p_2.a in declaration order, and the first mismatch
        // returns false.
        if (!v5.p_2.a(eventType, otherDto.eventType)) {
            return false;
        }
        if (!v5.p_2.a(equipmentId, otherDto.equipmentId)) {
            return false;
        }
        if (!v5.p_2.a(codeValue, otherDto.codeValue)) {
            return false;
        }
        if (!v5.p_2.a(readingHours, otherDto.readingHours)) {
            return false;
        }
        if (!v5.p_2.a(gpsLat, otherDto.gpsLat)) {
            return false;
        }
        if (!v5.p_2.a(gpsLon, otherDto.gpsLon)) {
            return false;
        }
        if (!v5.p_2.a(gpsZ, otherDto.gpsZ)) {
            return false;
        }
        if (!v5.p_2.a(occurredAt, otherDto.occurredAt)) {
            return false;
        }
        if (!v5.p_2.a(operatorId, otherDto.operatorId)) {
            return false;
        }
        if (!v5.p_2.a(cycleConfigId, otherDto.cycleConfigId)) {
            return false;
        }
        if (!v5.p_2.a(loaderEquipmentId, otherDto.loaderEquipmentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fold that multiplies by 31 in the same field order equals uses, adding 0 for each null
        // optional field; occurredAt alone goes through logging.ErrorLogger.hashString, which
        // receives the running value and 31 instead of the inline pattern.
        int result = eventType.hashCode() * 31;
        result = (result + (equipmentId == null ? 0 : equipmentId.hashCode())) * 31;
        result = (result + (codeValue == null ? 0 : codeValue.hashCode())) * 31;
        result = (result + (readingHours == null ? 0 : readingHours.hashCode())) * 31;
        result = (result + (gpsLat == null ? 0 : gpsLat.hashCode())) * 31;
        result = (result + (gpsLon == null ? 0 : gpsLon.hashCode())) * 31;
        result = logging.ErrorLogger.hashString((result + (gpsZ == null ? 0 : gpsZ.hashCode())) * 31, 31, occurredAt);
        result = (result + (operatorId == null ? 0 : operatorId.hashCode())) * 31;
        result = (result + (cycleConfigId == null ? 0 : cycleConfigId.hashCode())) * 31;
        return result + (loaderEquipmentId != null ? loaderEquipmentId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder carries every field but the last; logging.ErrorLogger.finishWithString
        // receives loaderEquipmentId and the closing parenthesis as separate arguments.
        return logging.ErrorLogger.finishWithString(new StringBuilder("OperatorEventDto(eventType=").append(eventType)
                .append(", equipmentId=").append(equipmentId)
                .append(", codeValue=").append(codeValue)
                .append(", readingHours=").append(readingHours)
                .append(", gpsLat=").append(gpsLat)
                .append(", gpsLon=").append(gpsLon)
                .append(", gpsZ=").append(gpsZ)
                .append(", occurredAt=").append(occurredAt)
                .append(", operatorId=").append(operatorId)
                .append(", cycleConfigId=").append(cycleConfigId)
                .append(", loaderEquipmentId="), loaderEquipmentId, ")");
    }
}
