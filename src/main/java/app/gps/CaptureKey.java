/*
 * Immutable key naming one piece of equipment by id, tag and type code, plus an optional cadence.
 * Its equals, hashCode and toString cover all four fields, so two keys built from the same values
 * act as one entry in hash-based collections.
 */
package app.gps;

import dto.Cadence;
import logging.ErrorLogger;

public final class CaptureKey
{
    public final Cadence cadence;
    public final String equipmentId;
    public final String equipmentTag;
    public final String equipmentTypeCode;

    /**
     * The three strings are passed through v5.p_2.f with their field names before they are stored.
     * The cadence gets no such call, and hashCode handles it being null.
     */
    public CaptureKey(final String equipmentId, final String equipmentTag, final String equipmentTypeCode, final Cadence cadence) {
        v5.p_2.f("equipmentId", equipmentId);
        v5.p_2.f("equipmentTag", equipmentTag);
        v5.p_2.f("equipmentTypeCode", equipmentTypeCode);
        this.equipmentId = equipmentId;
        this.equipmentTag = equipmentTag;
        this.equipmentTypeCode = equipmentTypeCode;
        this.cadence = cadence;
    }

    @Override
    public boolean equals(final Object o) {
        // Two keys are equal only when all four fields match pairwise through v5.p_2.a. This keeps
        // equals consistent with hashCode, which mixes the same four fields.
        return this == o || (o instanceof CaptureKey && v5.p_2.a((Object)this.equipmentId, (Object)((CaptureKey)o).equipmentId) && v5.p_2.a((Object)this.equipmentTag, (Object)((CaptureKey)o).equipmentTag) && v5.p_2.a((Object)this.equipmentTypeCode, (Object)((CaptureKey)o).equipmentTypeCode) && v5.p_2.a((Object)this.cadence, (Object)((CaptureKey)o).cadence));
    }

    @Override
    public int hashCode() {
        // The id hash times 31 is folded with the tag and then the type code through
        // ErrorLogger.hashString. The multiplier 31 is passed at each step.
        final int mix = ErrorLogger.hashString(ErrorLogger.hashString(this.equipmentId.hashCode() * 31, 31, this.equipmentTag), 31, this.equipmentTypeCode);
        final Cadence cadence = this.cadence;
        int hashCode;
        if (cadence == null) {
            hashCode = 0;
        }
        else {
            hashCode = cadence.hashCode();
        }
        // The cadence hash is added last without a multiplier. A null cadence adds 0, so such a
        // key hashes to the string mix alone.
        return mix + hashCode;
    }

    @Override
    public String toString() {
        return "CaptureKey(equipmentId=" + this.equipmentId + ", equipmentTag=" + this.equipmentTag + ", equipmentTypeCode=" + this.equipmentTypeCode + ", cadence=" + this.cadence + ")";
    }
}
