/*
 * Holds the current-code entry that EquipmentCurrentCodeEntryDtoSerializer reads and writes: nine
 * optional strings and the logout flag. The masked constructor takes the ten seenMask bits, bit 1
 * << index in descriptor order. For each bit it keeps the passed value or falls back to null, or
 * to false for logout. equals, hashCode and toString walk the fields in that same order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentCurrentCodeEntryDto$Companion;
import kotlinx.serialization.Serializable;

@Serializable
public final class ResponseInfo {
    public static final EquipmentCurrentCodeEntryDto$Companion Companion = new EquipmentCurrentCodeEntryDto$Companion();

    public final String codeId;
    public final String codeValue;
    public final String codeName;
    public final String codeType;
    public final String codeGroup;
    public final String codeGroupCode;
    /**
     * Being primitive, logout becomes false when missing, and the serializer leaves false out when
     * writing.
     */
    public final boolean logout;
    public final String occurredAt;
    public final String operatorId;
    public final String codeStartedAt;

    // Конструктор для десериализации: биты seenMask отмечают, какие поля пришли
    public ResponseInfo(int seenMask, final String codeId, final String codeValue, 
            final String codeName, final String codeType, final String codeGroup, 
            final String codeGroupCode, final boolean logout, final String occurredAt, 
            final String operatorId, final String codeStartedAt) {
        // Every field has a default, so no bit is required; seenMask 0 builds an instance with
        // every string null and logout false.
        if ((seenMask & 1) == 0) {
            this.codeId = null;
        } else {
            this.codeId = codeId;
        }
        if ((seenMask & 2) == 0) {
            this.codeValue = null;
        } else {
            this.codeValue = codeValue;
        }
        if ((seenMask & 4) == 0) {
            this.codeName = null;
        } else {
            this.codeName = codeName;
        }
        if ((seenMask & 8) == 0) {
            this.codeType = null;
        } else {
            this.codeType = codeType;
        }
        if ((seenMask & 0x10) == 0) {
            this.codeGroup = null;
        } else {
            this.codeGroup = codeGroup;
        }
        if ((seenMask & 0x20) == 0) {
            this.codeGroupCode = null;
        } else {
            this.codeGroupCode = codeGroupCode;
        }
        // Bit 0x40 is logout at index 6, and its fallback false is the only non-null default in
        // this constructor.
        if ((seenMask & 0x40) == 0) {
            this.logout = false;
        } else {
            this.logout = logout;
        }
        if ((seenMask & 0x80) == 0) {
            this.occurredAt = null;
        } else {
            this.occurredAt = occurredAt;
        }
        if ((seenMask & 0x100) == 0) {
            this.operatorId = null;
        } else {
            this.operatorId = operatorId;
        }
        // codeStartedAt is bit 0x200, index 9, the last element; a mask with bit 10 or higher set
        // changes nothing here.
        if ((seenMask & 0x200) == 0) {
            this.codeStartedAt = null;
        } else {
            this.codeStartedAt = codeStartedAt;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseInfo)) {
            return false;
        }
        ResponseInfo otherInfo = (ResponseInfo) other;
        if (!v5.p_2.a(codeId, otherInfo.codeId)) {
            return false;
        }
        if (!v5.p_2.a(codeValue, otherInfo.codeValue)) {
            return false;
        }
        if (!v5.p_2.a(codeName, otherInfo.codeName)) {
            return false;
        }
        if (!v5.p_2.a(codeType, otherInfo.codeType)) {
            return false;
        }
        if (!v5.p_2.a(codeGroup, otherInfo.codeGroup)) {
            return false;
        }
        if (!v5.p_2.a(codeGroupCode, otherInfo.codeGroupCode)) {
            return false;
        }
        // logout is a primitive and is compared with !=, while the string fields go through
        // v5.p_2.a.
        if (logout != otherInfo.logout) {
            return false;
        }
        if (!v5.p_2.a(occurredAt, otherInfo.occurredAt)) {
            return false;
        }
        if (!v5.p_2.a(operatorId, otherInfo.operatorId)) {
            return false;
        }
        if (!v5.p_2.a(codeStartedAt, otherInfo.codeStartedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fold that multiplies by 31 in the same field order equals uses, adding 0 for each null
        // string; logout is folded in through logging.ErrorLogger.hashBoolean, which receives the
        // running value and 31.
        int result = (codeId == null ? 0 : codeId.hashCode()) * 31;
        result = (result + (codeValue == null ? 0 : codeValue.hashCode())) * 31;
        result = (result + (codeName == null ? 0 : codeName.hashCode())) * 31;
        result = (result + (codeType == null ? 0 : codeType.hashCode())) * 31;
        result = (result + (codeGroup == null ? 0 : codeGroup.hashCode())) * 31;
        result = logging.ErrorLogger.hashBoolean((result + (codeGroupCode == null ? 0 : codeGroupCode.hashCode())) * 31, 31, logout);
        result = (result + (occurredAt == null ? 0 : occurredAt.hashCode())) * 31;
        result = (result + (operatorId == null ? 0 : operatorId.hashCode())) * 31;
        return result + (codeStartedAt != null ? codeStartedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labelled with the serial name EquipmentCurrentCodeEntryDto rather than ResponseInfo;
        // codeStartedAt and the closing parenthesis go to logging.ErrorLogger.finishWithString as
        // separate arguments.
        return logging.ErrorLogger.finishWithString(new StringBuilder("EquipmentCurrentCodeEntryDto(codeId=").append(codeId)
                .append(", codeValue=").append(codeValue)
                .append(", codeName=").append(codeName)
                .append(", codeType=").append(codeType)
                .append(", codeGroup=").append(codeGroup)
                .append(", codeGroupCode=").append(codeGroupCode)
                .append(", logout=").append(logout)
                .append(", occurredAt=").append(occurredAt)
                .append(", operatorId=").append(operatorId)
                .append(", codeStartedAt="), codeStartedAt, ")");
    }
}
