/*
 * Holds the pairing context of one device as a serializable value with twenty fields. Instances
 * come from two paths. The masked constructor takes a bit set of the fields found while decoding,
 * rejects input that lacks a required field and fills defaults for the rest. The plain constructor
 * null-checks every non-nullable argument. equals, hashCode and toString all walk the same twenty
 * fields in declaration order, so adding or removing a field means updating the mask bits,
 * childSerializers, both constructors and all three methods together.
 */
package app.pairing;

import dto.Cadence;

import kotlin.collections.EmptyList;

import logging.ErrorLogger;


import io.fenrotec.cab.data.pairing.DataStorePairingStore$PairingBlob$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import runtime.Checks;

import app.serial.gen.ListSerializer;
import serializers.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;

/**
 * El blob de emparejamiento persistido tras el claim: contexto operativo del equipo
 * (mina, identidad del equipo, codigos de operacion, cadence, PIN, tenant).
 */
@Serializable
public final class PairingBlob {
    public static final DataStorePairingStore$PairingBlob$Companion Companion = new DataStorePairingStore$PairingBlob$Companion();
    /**
     * One slot per field, filled by the static block below.
     */
    public static final KSerializer[] childSerializers;

    /**
     * This field and the next seven are the required ones, tied to bits 0 to 7 of the decode mask.
     */
    public final String mineId;

    public final String mineName;

    public final String equipmentId;

    public final String equipmentTag;

    public final String equipmentModelName;

    public final String equipmentTypeId;

    public final String companyId;

    public final String companyName;

    /**
     * First optional field, tied to bit 0x100; it becomes "" when absent.
     */
    public final String equipmentTypeCode;

    /**
     * Becomes an empty list when missing from the decoded input.
     */
    public final List<String> primaryOperationCodeIds;

    public final String equipmentModelId;

    /**
     * The only list that can be null: absent input leaves it null, and the plain constructor does
     * not check it.
     */
    public final List<String> secondaryOperationCodeIds;

    public final List<String> paradaOperacionalCodeIds;

    public final String mineTimezone;

    public final boolean claimed;

    public final String pairedAt;

    public final Cadence cadence;

    /**
     * Nullable; it is null when bit 0x20000 is clear, and the plain constructor does not check it.
     */
    public final String kioskExitPin;

    public final String tenantId;

    public final boolean fuelControlEnabled;

    static {
        StringSerializer stringSerializer;
        // Twenty slots in field order: indexes 0 to 8 are null, 9 is a list serializer, 10 is
        // null, 11 and 12 are list serializers, and 13 to 19 are null. The assignment inside the
        // first ListSerializer call keeps StringSerializer.INSTANCE in a local so the next two
        // calls reuse it.
        childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null,
                new ListSerializer(stringSerializer = StringSerializer.INSTANCE, 0), null,
                new ListSerializer(stringSerializer, 0), new ListSerializer(stringSerializer, 0), null, null, null, null,
                null, null, null};
    }

    /**
     * Constructor de deserializacion: los primeros 8 campos son obligatorios; los que falten
     * del resto toman su valor por defecto (strings vacios, listas vacias, null o false).
     */
    public PairingBlob(
            int seen,
            String mineId,
            String mineName,
            String equipmentId,
            String equipmentTag,
            String equipmentModelName,
            String equipmentTypeId,
            String companyId,
            String companyName,
            String equipmentTypeCode,
            List<String> primaryOperationCodeIds,
            String equipmentModelId,
            List<String> secondaryOperationCodeIds,
            List<String> paradaOperacionalCodeIds,
            String mineTimezone,
            boolean claimed,
            String pairedAt,
            Cadence cadence,
            String kioskExitPin,
            String tenantId,
            boolean fuelControlEnabled) {
        // Bits 0 to 7 of seen stand for mineId through companyName, so all eight must be set.
        // Example: seen = 0x1FE (mineId absent) masks to 0xFE, which is not 255, so
        // throwMissingFields is called with the required mask 255 and the descriptor.
        if (255 != (seen & 0xff)) {
            SerializerHelpers.throwMissingFields(seen, 255, PairingBlobSerializer.INSTANCE.getDescriptor());
            // Throws NullPointerException if the helper returns, so the constructor never
            // completes when a required field is absent.
            throw null;
        }
        this.mineId = mineId;
        this.mineName = mineName;
        this.equipmentId = equipmentId;
        this.equipmentTag = equipmentTag;
        this.equipmentModelName = equipmentModelName;
        this.equipmentTypeId = equipmentTypeId;
        this.companyId = companyId;
        this.companyName = companyName;
        // From bit 8 upward each optional field has its own bit in declaration order: 0x100 for
        // equipmentTypeCode, 0x200 for primaryOperationCodeIds, and so on up to 0x80000 for
        // fuelControlEnabled. A clear bit means the argument is ignored and the default is used.
        // Example: seen = 0x2FF gives 0x2FF & 0x100 = 0, so equipmentTypeCode becomes "", while
        // 0x2FF & 0x200 is non-zero, so the decoded primary list is kept.
        if ((seen & 0x100) == 0) {
            this.equipmentTypeCode = "";
        } else {
            this.equipmentTypeCode = equipmentTypeCode;
        }
        int primaryFlag = seen & 0x200;
        // The single EmptyList.INSTANCE serves as the default for both primaryOperationCodeIds and
        // paradaOperacionalCodeIds.
        EmptyList emptyList = EmptyList.INSTANCE;
        if (primaryFlag == 0) {
            this.primaryOperationCodeIds = emptyList;
        } else {
            this.primaryOperationCodeIds = primaryOperationCodeIds;
        }
        if ((seen & 0x400) == 0) {
            this.equipmentModelId = "";
        } else {
            this.equipmentModelId = equipmentModelId;
        }
        // The default here is null, not an empty list as for the other two list fields.
        if ((seen & 0x800) == 0) {
            this.secondaryOperationCodeIds = null;
        } else {
            this.secondaryOperationCodeIds = secondaryOperationCodeIds;
        }
        if ((seen & 0x1000) == 0) {
            this.paradaOperacionalCodeIds = emptyList;
        } else {
            this.paradaOperacionalCodeIds = paradaOperacionalCodeIds;
        }
        if ((seen & 0x2000) == 0) {
            this.mineTimezone = "";
        } else {
            this.mineTimezone = mineTimezone;
        }
        if ((seen & 0x4000) == 0) {
            this.claimed = false;
        } else {
            this.claimed = claimed;
        }
        if ((0x8000 & seen) == 0) {
            this.pairedAt = "";
        } else {
            this.pairedAt = pairedAt;
        }
        // cadence and kioskExitPin are the only non-list fields whose default is null; the other
        // strings default to "" and the booleans to false.
        if ((0x10000 & seen) == 0) {
            this.cadence = null;
        } else {
            this.cadence = cadence;
        }
        if ((0x20000 & seen) == 0) {
            this.kioskExitPin = null;
        } else {
            this.kioskExitPin = kioskExitPin;
        }
        if ((0x40000 & seen) == 0) {
            this.tenantId = "";
        } else {
            this.tenantId = tenantId;
        }
        if ((seen & 0x80000) == 0) {
            this.fuelControlEnabled = false;
        } else {
            this.fuelControlEnabled = fuelControlEnabled;
        }
    }

    /**
     * Argument order differs from field order: cadence comes first, then the strings, then the
     * three lists, then the two booleans, so positional callers must follow this order exactly.
     */
    public PairingBlob(
            Cadence cadence,
            String mineId,
            String mineName,
            String equipmentId,
            String equipmentTag,
            String equipmentModelName,
            String equipmentTypeId,
            String companyId,
            String companyName,
            String equipmentTypeCode,
            String equipmentModelId,
            String mineTimezone,
            String pairedAt,
            String kioskExitPin,
            String tenantId,
            List<String> primaryOperationCodeIds,
            List<String> secondaryOperationCodeIds,
            List<String> paradaOperacionalCodeIds,
            boolean claimed,
            boolean fuelControlEnabled) {
        // Every reference argument is checked except secondaryOperationCodeIds, cadence and
        // kioskExitPin, the same three fields that the decoding constructor can leave null.
        Checks.checkParameter("mineId", mineId);
        Checks.checkParameter("mineName", mineName);
        Checks.checkParameter("equipmentId", equipmentId);
        Checks.checkParameter("equipmentTag", equipmentTag);
        Checks.checkParameter("equipmentModelName", equipmentModelName);
        Checks.checkParameter("equipmentTypeId", equipmentTypeId);
        Checks.checkParameter("companyId", companyId);
        Checks.checkParameter("companyName", companyName);
        Checks.checkParameter("equipmentTypeCode", equipmentTypeCode);
        Checks.checkParameter("primaryOperationCodeIds", primaryOperationCodeIds);
        Checks.checkParameter("equipmentModelId", equipmentModelId);
        Checks.checkParameter("paradaOperacionalCodeIds", paradaOperacionalCodeIds);
        Checks.checkParameter("mineTimezone", mineTimezone);
        Checks.checkParameter("pairedAt", pairedAt);
        Checks.checkParameter("tenantId", tenantId);
        // The lists are assigned as given; this constructor makes no copy.
        this.mineId = mineId;
        this.mineName = mineName;
        this.equipmentId = equipmentId;
        this.equipmentTag = equipmentTag;
        this.equipmentModelName = equipmentModelName;
        this.equipmentTypeId = equipmentTypeId;
        this.companyId = companyId;
        this.companyName = companyName;
        this.equipmentTypeCode = equipmentTypeCode;
        this.primaryOperationCodeIds = primaryOperationCodeIds;
        this.equipmentModelId = equipmentModelId;
        this.secondaryOperationCodeIds = secondaryOperationCodeIds;
        this.paradaOperacionalCodeIds = paradaOperacionalCodeIds;
        this.mineTimezone = mineTimezone;
        this.claimed = claimed;
        this.pairedAt = pairedAt;
        this.cadence = cadence;
        this.kioskExitPin = kioskExitPin;
        this.tenantId = tenantId;
        this.fuelControlEnabled = fuelControlEnabled;
    }

    /**
     * Compares all twenty fields one by one and returns at the first difference: the eighteen
     * reference fields go through Checks.areEqual and the two booleans through ==.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairingBlob)) {
            return false;
        }
        PairingBlob other = (PairingBlob) o;
        String otherMineId = other.mineId;
        if (!Checks.areEqual(mineId, otherMineId)) {
            return false;
        }
        if (!Checks.areEqual(mineName, other.mineName)) {
            return false;
        }
        if (!Checks.areEqual(equipmentId, other.equipmentId)) {
            return false;
        }
        if (!Checks.areEqual(equipmentTag, other.equipmentTag)) {
            return false;
        }
        if (!Checks.areEqual(equipmentModelName, other.equipmentModelName)) {
            return false;
        }
        if (!Checks.areEqual(equipmentTypeId, other.equipmentTypeId)) {
            return false;
        }
        if (!Checks.areEqual(companyId, other.companyId)) {
            return false;
        }
        if (!Checks.areEqual(companyName, other.companyName)) {
            return false;
        }
        if (!Checks.areEqual(equipmentTypeCode, other.equipmentTypeCode)) {
            return false;
        }
        if (!Checks.areEqual(primaryOperationCodeIds, other.primaryOperationCodeIds)) {
            return false;
        }
        if (!Checks.areEqual(equipmentModelId, other.equipmentModelId)) {
            return false;
        }
        if (!Checks.areEqual(secondaryOperationCodeIds, other.secondaryOperationCodeIds)) {
            return false;
        }
        if (!Checks.areEqual(paradaOperacionalCodeIds, other.paradaOperacionalCodeIds)) {
            return false;
        }
        if (!Checks.areEqual(mineTimezone, other.mineTimezone)) {
            return false;
        }
        if (this.claimed != other.claimed) {
            return false;
        }
        if (!Checks.areEqual(pairedAt, other.pairedAt)) {
            return false;
        }
        if (!Checks.areEqual(cadence, other.cadence)) {
            return false;
        }
        if (!Checks.areEqual(kioskExitPin, other.kioskExitPin)) {
            return false;
        }
        if (!Checks.areEqual(tenantId, other.tenantId)) {
            return false;
        }
        // fuelControlEnabled is compared last, in the same position it takes in hashCode.
        return fuelControlEnabled == other.fuelControlEnabled;
    }

    /**
     * Folds the fields in declaration order, with 31 passed as the multiplier at each step. The
     * three nullable fields are mixed in inline, counting as 0 when null. mineId is dereferenced
     * directly, and its hash times 31 seeds the chain.
     */
    @Override
    public final int hashCode() {
        int hash = ErrorLogger.hashString(ErrorLogger.hashList(ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(
                ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(mineId.hashCode()
                        * 31, 31, mineName), 31, equipmentId), 31, equipmentTag), 31, equipmentModelName), 31,
                        equipmentTypeId), 31, companyId), 31, companyName), 31, equipmentTypeCode), 31,
                primaryOperationCodeIds), 31, equipmentModelId);
        // secondaryOperationCodeIds may be null, so here it is added inline, as 0 in that case,
        // before the next multiplication by 31.
        List<String> secondaryOperationCodeIds = this.secondaryOperationCodeIds;
        int hash2 = ErrorLogger.hashString(ErrorLogger.hashBoolean(ErrorLogger.hashString(ErrorLogger.hashList((hash
                + (secondaryOperationCodeIds == null ? 0 : secondaryOperationCodeIds.hashCode())) * 31, 31,
                paradaOperacionalCodeIds), 31, mineTimezone), 31, claimed), 31, pairedAt);
        Cadence cadence = this.cadence;
        // The same pattern applies to cadence: its hash, or 0 when null, is added and the sum is
        // multiplied by 31.
        int hash3 = (hash2 + (cadence == null ? 0 : cadence.hashCode())) * 31;
        String kioskExitPin = this.kioskExitPin;
        int hash4 = ErrorLogger.hashString((hash3 + (kioskExitPin != null ? kioskExitPin.hashCode() : 0)) * 31, 31, tenantId);
        // Boolean.hashCode gives 1231 for true and 1237 for false. It is added with no further
        // multiplication, so flipping fuelControlEnabled changes the result by exactly 6.
        return Boolean.hashCode(fuelControlEnabled) + hash4;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as name=value pairs. The builder, the
        // fuelControlEnabled value and the closing ")" are passed to
        // ErrorLogger.finishWithBoolean.
        return ErrorLogger.finishWithBoolean(new StringBuilder("PairingBlob(mineId=").append(mineId).append(", mineName=")
                .append(mineName).append(", equipmentId=").append(equipmentId).append(", equipmentTag=")
                .append(equipmentTag).append(", equipmentModelName=").append(equipmentModelName)
                .append(", equipmentTypeId=").append(equipmentTypeId).append(", companyId=").append(companyId)
                .append(", companyName=").append(companyName).append(", equipmentTypeCode=").append(equipmentTypeCode)
                .append(", primaryOperationCodeIds=").append(primaryOperationCodeIds).append(", equipmentModelId=")
                .append(equipmentModelId).append(", secondaryOperationCodeIds=").append(secondaryOperationCodeIds)
                .append(", paradaOperacionalCodeIds=").append(paradaOperacionalCodeIds).append(", mineTimezone=")
                .append(mineTimezone).append(", claimed=").append(claimed).append(", pairedAt=").append(pairedAt)
                .append(", cadence=").append(cadence).append(", kioskExitPin=").append(kioskExitPin)
                .append(", tenantId=").append(tenantId).append(", fuelControlEnabled="), fuelControlEnabled, ")");
    }
}
