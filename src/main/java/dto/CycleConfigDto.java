/*
 * Holds one cycle configuration record of 24 fields: string identifiers and names, boxed integer
 * time estimates, and three lists of nested records. The constructor receives a presence mask and
 * fills each field either from its argument or from a default, so later code can rely on absent
 * lists being empty rather than null. equals, hashCode and toString all walk the fields in
 * declaration order. That order is also the bit order of the mask and the slot order of
 * $childSerializers.
 */
package dto;

import kotlin.collections.EmptyList;

import io.fenrotec.cab.data.remote.dto.CycleConfigDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import runtime.Checks;

import serializers.ArrayListSerializer;
import serializers.SerializerHelpers;

import logging.ErrorLogger;

@Serializable
public final class CycleConfigDto {
    public static final CycleConfigDto$Companion Companion = new CycleConfigDto$Companion();

    /**
     * There is one slot per field, indexed like the mask bits. Only indices 16, 21 and 22 (routes,
     * subareas and destinations) hold list serializers; the other 21 slots are null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(CycleRouteDtoSerializer.INSTANCE, 0), null, null, null, null, new ArrayListSerializer(CycleSubareaDtoSerializer.INSTANCE, 0), new ArrayListSerializer(AreaRefDtoSerializer.INSTANCE, 0), null};

    /**
     * This is the only required field. The constructor rejects a mask without bit 0, and hashCode
     * dereferences it with no null check.
     */
    public final String cycleConfigId;

    public final String mineId;

    public final String name;

    public final String material;

    public final String origin;

    public final String dest;

    public final String originAreaId;

    public final String destAreaId;

    public final String loader;

    public final String loaderEquipmentId;

    /**
     * The four est*Sec fields are boxed, so an absent estimate stays null and can be told apart
     * from a present 0.
     */
    public final Integer estEmptySec;

    public final Integer estLoadSec;

    public final Integer estFullSec;

    public final Integer estDumpSec;

    public final String emptyDistance;

    public final String fullDistance;

    /**
     * routes, subareas and destinations fall back to the shared empty list, never null, when their
     * mask bits are clear.
     */
    public final List routes;

    public final String currentRouteId;

    public final String versionId;

    /**
     * versionNo is boxed as well, so a missing version number stays null.
     */
    public final Integer versionNo;

    public final String originRootAreaId;

    public final List subareas;

    public final List destinations;

    public final String preferredCycleConfigId;

    // Bit n of seen is set when field n was present in the decoded input.
    public CycleConfigDto(int seen, String cycleConfigId, String mineId, String name, String material, String origin, String dest, String originAreaId, String destAreaId, String loader, String loaderEquipmentId, Integer estEmptySec, Integer estLoadSec, Integer estFullSec, Integer estDumpSec, String emptyDistance, String fullDistance, List routes, String currentRouteId, String versionId, Integer versionNo, String originRootAreaId, List subareas, List destinations, String preferredCycleConfigId) {
        // Bit 0 (value 1) must be set. Example: seen = 5 (binary 101) passes, keeping
        // cycleConfigId and name while mineId (bit 1) becomes null; seen = 4 fails here.
        if (1 != (seen & 1)) {
            SerializerHelpers.throwMissingFields(seen, 1, CycleConfigDtoSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returns, throw null raises a NullPointerException, so
            // construction never continues with the required field missing.
            throw null;
        }
        this.cycleConfigId = cycleConfigId;
        // Each optional field below tests its own power-of-two bit. A clear bit discards the
        // passed argument and stores the default, so values handed in for absent fields are
        // ignored.
        if ((seen & 2) == 0) {
            this.mineId = null;
        } else {
            this.mineId = mineId;
        }
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.material = null;
        } else {
            this.material = material;
        }
        if ((seen & 16) == 0) {
            this.origin = null;
        } else {
            this.origin = origin;
        }
        if ((seen & 32) == 0) {
            this.dest = null;
        } else {
            this.dest = dest;
        }
        if ((seen & 64) == 0) {
            this.originAreaId = null;
        } else {
            this.originAreaId = originAreaId;
        }
        if ((seen & 128) == 0) {
            this.destAreaId = null;
        } else {
            this.destAreaId = destAreaId;
        }
        if ((seen & 256) == 0) {
            this.loader = null;
        } else {
            this.loader = loader;
        }
        if ((seen & 512) == 0) {
            this.loaderEquipmentId = null;
        } else {
            this.loaderEquipmentId = loaderEquipmentId;
        }
        if ((seen & 1024) == 0) {
            this.estEmptySec = null;
        } else {
            this.estEmptySec = estEmptySec;
        }
        if ((seen & 2048) == 0) {
            this.estLoadSec = null;
        } else {
            this.estLoadSec = estLoadSec;
        }
        if ((seen & 4096) == 0) {
            this.estFullSec = null;
        } else {
            this.estFullSec = estFullSec;
        }
        if ((seen & 8192) == 0) {
            this.estDumpSec = null;
        } else {
            this.estDumpSec = estDumpSec;
        }
        if ((seen & 16384) == 0) {
            this.emptyDistance = null;
        } else {
            this.emptyDistance = emptyDistance;
        }
        if ((seen & 32768) == 0) {
            this.fullDistance = null;
        } else {
            this.fullDistance = fullDistance;
        }
        // Bit 16 (65536) guards routes; when absent it becomes the empty list rather than null, so
        // callers can iterate it directly.
        if ((seen & 65536) == 0) {
            this.routes = EmptyList.INSTANCE;
        } else {
            this.routes = routes;
        }
        // Bits 17 to 23 continue the same pattern up to the last field, preferredCycleConfigId, at
        // 8388608 (1 << 23).
        if ((131072 & seen) == 0) {
            this.currentRouteId = null;
        } else {
            this.currentRouteId = currentRouteId;
        }
        if ((262144 & seen) == 0) {
            this.versionId = null;
        } else {
            this.versionId = versionId;
        }
        if ((524288 & seen) == 0) {
            this.versionNo = null;
        } else {
            this.versionNo = versionNo;
        }
        if ((1048576 & seen) == 0) {
            this.originRootAreaId = null;
        } else {
            this.originRootAreaId = originRootAreaId;
        }
        // Bits 21 and 22 guard the other two lists, which also fall back to the empty list.
        if ((2097152 & seen) == 0) {
            this.subareas = EmptyList.INSTANCE;
        } else {
            this.subareas = subareas;
        }
        if ((4194304 & seen) == 0) {
            this.destinations = EmptyList.INSTANCE;
        } else {
            this.destinations = destinations;
        }
        if ((seen & 8388608) == 0) {
            this.preferredCycleConfigId = null;
        } else {
            this.preferredCycleConfigId = preferredCycleConfigId;
        }
    }

    /**
     * The same-instance check short-circuits first; any other object that is not a CycleConfigDto,
     * including null, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleConfigDto)) {
            return false;
        }
        CycleConfigDto cycleConfigDto = (CycleConfigDto) obj;
        // Fields are compared in declaration order through Checks.areEqual, and the first mismatch
        // ends the check; each list is passed to areEqual as a whole object.
        if (!Checks.areEqual(this.cycleConfigId, cycleConfigDto.cycleConfigId) || !Checks.areEqual(this.mineId, cycleConfigDto.mineId) || !Checks.areEqual(this.name, cycleConfigDto.name) || !Checks.areEqual(this.material, cycleConfigDto.material) || !Checks.areEqual(this.origin, cycleConfigDto.origin) || !Checks.areEqual(this.dest, cycleConfigDto.dest) || !Checks.areEqual(this.originAreaId, cycleConfigDto.originAreaId) || !Checks.areEqual(this.destAreaId, cycleConfigDto.destAreaId) || !Checks.areEqual(this.loader, cycleConfigDto.loader) || !Checks.areEqual(this.loaderEquipmentId, cycleConfigDto.loaderEquipmentId) || !Checks.areEqual(this.estEmptySec, cycleConfigDto.estEmptySec) || !Checks.areEqual(this.estLoadSec, cycleConfigDto.estLoadSec) || !Checks.areEqual(this.estFullSec, cycleConfigDto.estFullSec) || !Checks.areEqual(this.estDumpSec, cycleConfigDto.estDumpSec) || !Checks.areEqual(this.emptyDistance, cycleConfigDto.emptyDistance) || !Checks.areEqual(this.fullDistance, cycleConfigDto.fullDistance) || !Checks.areEqual(this.routes, cycleConfigDto.routes) || !Checks.areEqual(this.currentRouteId, cycleConfigDto.currentRouteId) || !Checks.areEqual(this.versionId, cycleConfigDto.versionId) || !Checks.areEqual(this.versionNo, cycleConfigDto.versionNo) || !Checks.areEqual(this.originRootAreaId, cycleConfigDto.originRootAreaId) || !Checks.areEqual(this.subareas, cycleConfigDto.subareas) || !Checks.areEqual(this.destinations, cycleConfigDto.destinations) || !Checks.areEqual(this.preferredCycleConfigId, cycleConfigDto.preferredCycleConfigId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash follows the usual 31-multiplier fold: each step adds a field's hash (0 for
        // null) to the running value and multiplies by 31. Example: if cycleConfigId hashes to 1
        // and mineId to 2, the second step gives (31 + 2) * 31 = 1023.
        int hashCode = this.cycleConfigId.hashCode() * 31;
        String mineId = this.mineId;
        int withMineId = (hashCode + (mineId == null ? 0 : mineId.hashCode())) * 31;
        String name = this.name;
        int withName = (withMineId + (name == null ? 0 : name.hashCode())) * 31;
        String material = this.material;
        int withMaterial = (withName + (material == null ? 0 : material.hashCode())) * 31;
        String origin = this.origin;
        int withOrigin = (withMaterial + (origin == null ? 0 : origin.hashCode())) * 31;
        String dest = this.dest;
        int withDest = (withOrigin + (dest == null ? 0 : dest.hashCode())) * 31;
        String originAreaId = this.originAreaId;
        int withOriginAreaId = (withDest + (originAreaId == null ? 0 : originAreaId.hashCode())) * 31;
        String destAreaId = this.destAreaId;
        int withDestAreaId = (withOriginAreaId + (destAreaId == null ? 0 : destAreaId.hashCode())) * 31;
        String loader = this.loader;
        int withLoader = (withDestAreaId + (loader == null ? 0 : loader.hashCode())) * 31;
        String loaderEquipmentId = this.loaderEquipmentId;
        int withLoaderEquipmentId = (withLoader + (loaderEquipmentId == null ? 0 : loaderEquipmentId.hashCode())) * 31;
        Integer estEmptySec = this.estEmptySec;
        int withEstEmptySec = (withLoaderEquipmentId + (estEmptySec == null ? 0 : estEmptySec.hashCode())) * 31;
        Integer estLoadSec = this.estLoadSec;
        int withEstLoadSec = (withEstEmptySec + (estLoadSec == null ? 0 : estLoadSec.hashCode())) * 31;
        Integer estFullSec = this.estFullSec;
        int withEstFullSec = (withEstLoadSec + (estFullSec == null ? 0 : estFullSec.hashCode())) * 31;
        Integer estDumpSec = this.estDumpSec;
        int withEstDumpSec = (withEstFullSec + (estDumpSec == null ? 0 : estDumpSec.hashCode())) * 31;
        String emptyDistance = this.emptyDistance;
        int withEmptyDistance = (withEstDumpSec + (emptyDistance == null ? 0 : emptyDistance.hashCode())) * 31;
        String fullDistance = this.fullDistance;
        // Each list field goes through ErrorLogger.hashList, which receives the running value
        // already multiplied by 31, the multiplier 31 and the list. Its result becomes the next
        // running value.
        int withRoutes = ErrorLogger.hashList((withEmptyDistance + (fullDistance == null ? 0 : fullDistance.hashCode())) * 31, 31, this.routes);
        String currentRouteId = this.currentRouteId;
        int withCurrentRouteId = (withRoutes + (currentRouteId == null ? 0 : currentRouteId.hashCode())) * 31;
        String versionId = this.versionId;
        int withVersionId = (withCurrentRouteId + (versionId == null ? 0 : versionId.hashCode())) * 31;
        Integer versionNo = this.versionNo;
        int withVersionNo = (withVersionId + (versionNo == null ? 0 : versionNo.hashCode())) * 31;
        String originRootAreaId = this.originRootAreaId;
        // subareas and then destinations are folded by two nested hashList calls, which keeps
        // declaration order.
        int withDestinations = ErrorLogger.hashList(ErrorLogger.hashList((withVersionNo + (originRootAreaId == null ? 0 : originRootAreaId.hashCode())) * 31, 31, this.subareas), 31, this.destinations);
        String preferredCycleConfigId = this.preferredCycleConfigId;
        // The last field is added with no final multiply by 31, closing the fold.
        return withDestinations + (preferredCycleConfigId != null ? preferredCycleConfigId.hashCode() : 0);
    }

    public final String toString() {
        // Builds the Name(field=value, ...) form for all 24 fields in declaration order. Null
        // fields print as null, and lists print through their own toString.
        StringBuilder stringBuilder = new StringBuilder("CycleConfigDto(cycleConfigId=");
        stringBuilder.append(this.cycleConfigId);
        stringBuilder.append(", mineId=");
        stringBuilder.append(this.mineId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", material=");
        stringBuilder.append(this.material);
        stringBuilder.append(", origin=");
        stringBuilder.append(this.origin);
        stringBuilder.append(", dest=");
        stringBuilder.append(this.dest);
        stringBuilder.append(", originAreaId=");
        stringBuilder.append(this.originAreaId);
        stringBuilder.append(", destAreaId=");
        stringBuilder.append(this.destAreaId);
        stringBuilder.append(", loader=");
        stringBuilder.append(this.loader);
        stringBuilder.append(", loaderEquipmentId=");
        stringBuilder.append(this.loaderEquipmentId);
        stringBuilder.append(", estEmptySec=");
        stringBuilder.append(this.estEmptySec);
        stringBuilder.append(", estLoadSec=");
        stringBuilder.append(this.estLoadSec);
        stringBuilder.append(", estFullSec=");
        stringBuilder.append(this.estFullSec);
        stringBuilder.append(", estDumpSec=");
        stringBuilder.append(this.estDumpSec);
        stringBuilder.append(", emptyDistance=");
        stringBuilder.append(this.emptyDistance);
        stringBuilder.append(", fullDistance=");
        stringBuilder.append(this.fullDistance);
        stringBuilder.append(", routes=");
        stringBuilder.append(this.routes);
        stringBuilder.append(", currentRouteId=");
        stringBuilder.append(this.currentRouteId);
        stringBuilder.append(", versionId=");
        stringBuilder.append(this.versionId);
        stringBuilder.append(", versionNo=");
        stringBuilder.append(this.versionNo);
        stringBuilder.append(", originRootAreaId=");
        stringBuilder.append(this.originRootAreaId);
        stringBuilder.append(", subareas=");
        stringBuilder.append(this.subareas);
        stringBuilder.append(", destinations=");
        stringBuilder.append(this.destinations);
        stringBuilder.append(", preferredCycleConfigId=");
        // The final field and the closing parenthesis are handed to ErrorLogger.finishWithString,
        // and its result is the returned text.
        return ErrorLogger.finishWithString(stringBuilder, this.preferredCycleConfigId, ")");
    }
}
