/*
 * Holds one mine record: a required id and name, plus an optional organization code, coordinates,
 * default zoom, timezone, cadence and fuel-control flag, all as nullable references. Instances
 * come from MineDtoSerializer through the mask constructor. Bits 0 and 1 must both be set there,
 * and every other unset bit leaves its field null. equals, hashCode and toString cover the nine
 * fields in declaration order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.MineDto$Companion;

import logging.ErrorLogger;

@kotlinx.serialization.f
public final class MineDto
{
    public static final MineDto$Companion Companion;
    public final Cadence cadence;
    /**
     * Boxed, so null, meaning the value was not read, stays distinct from 0.0.
     */
    public final Double defaultZoom;
    public final Boolean fuelControlEnabled;
    public final String id;
    public final Double latitude;
    public final Double longitude;
    public final String name;
    public final String organizationCode;
    public final String timezone;
    
    static {
        Companion = new MineDto$Companion();
    }
    
    /**
     * Bit n marks argument n (id counts as 0) as read. Example: mask 0x1B (27) keeps id, name,
     * latitude and longitude and leaves the other five fields null.
     */
    public MineDto(final int mask, final String id, final String name, final String organizationCode, final Double latitude, final Double longitude, final Double defaultZoom, final String timezone, final Cadence cadence, final Boolean fuelControlEnabled) {
        // 0x3 requires both id and name; unless both bits are set, the field assignments are never
        // reached.
        if (0x3 != (mask & 0x3)) {
            S5.b0_2.j(mask, 3, MineDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((mask & 0x4) == 0x0) {
            this.organizationCode = null;
        }
        else {
            this.organizationCode = organizationCode;
        }
        if ((mask & 0x8) == 0x0) {
            this.latitude = null;
        }
        else {
            this.latitude = latitude;
        }
        if ((mask & 0x10) == 0x0) {
            this.longitude = null;
        }
        else {
            this.longitude = longitude;
        }
        if ((mask & 0x20) == 0x0) {
            this.defaultZoom = null;
        }
        else {
            this.defaultZoom = defaultZoom;
        }
        if ((mask & 0x40) == 0x0) {
            this.timezone = null;
        }
        else {
            this.timezone = timezone;
        }
        if ((mask & 0x80) == 0x0) {
            this.cadence = null;
        }
        else {
            this.cadence = cadence;
        }
        if ((mask & 0x100) == 0x0) {
            this.fuelControlEnabled = null;
        }
        else {
            this.fuelControlEnabled = fuelControlEnabled;
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MineDto)) {
            return false;
        }
        final MineDto mineDto = (MineDto)o;
        if (!v5.p_2.a(id, mineDto.id)) {
            return false;
        }
        if (!v5.p_2.a(name, mineDto.name)) {
            return false;
        }
        if (!v5.p_2.a(organizationCode, mineDto.organizationCode)) {
            return false;
        }
        if (!v5.p_2.a(latitude, mineDto.latitude)) {
            return false;
        }
        if (!v5.p_2.a(longitude, mineDto.longitude)) {
            return false;
        }
        if (!v5.p_2.a(defaultZoom, mineDto.defaultZoom)) {
            return false;
        }
        if (!v5.p_2.a(timezone, mineDto.timezone)) {
            return false;
        }
        if (!v5.p_2.a(cadence, mineDto.cadence)) {
            return false;
        }
        if (!v5.p_2.a(fuelControlEnabled, mineDto.fuelControlEnabled)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // id is dereferenced directly and name is passed to ErrorLogger.hashString, so the chain
        // assumes a non-null id. Each nullable field then adds its hash, or 0, and multiplies by
        // 31.
        final int result = ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.name);
        final String organizationCode = this.organizationCode;
        final int withOrganizationCode = (result + (organizationCode == null ? 0 : organizationCode.hashCode())) * 31;
        final Double latitude = this.latitude;
        final int withLatitude = (withOrganizationCode + (latitude == null ? 0 : latitude.hashCode())) * 31;
        final Double longitude = this.longitude;
        final int withLongitude = (withLatitude + (longitude == null ? 0 : longitude.hashCode())) * 31;
        final Double defaultZoom = this.defaultZoom;
        final int withDefaultZoom = (withLongitude + (defaultZoom == null ? 0 : defaultZoom.hashCode())) * 31;
        final String timezone = this.timezone;
        final int withTimezone = (withDefaultZoom + (timezone == null ? 0 : timezone.hashCode())) * 31;
        final Cadence cadence = this.cadence;
        final int withCadence = (withTimezone + (cadence == null ? 0 : cadence.hashCode())) * 31;
        final Boolean fuelControlEnabled = this.fuelControlEnabled;
        // The final term is added without another multiply. A null flag adds 0, while Boolean.TRUE
        // adds 1231 and Boolean.FALSE adds 1237.
        return withCadence + (fuelControlEnabled != null ? fuelControlEnabled.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MineDto(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", organizationCode=");
        sb.append(organizationCode);
        sb.append(", latitude=");
        sb.append(latitude);
        sb.append(", longitude=");
        // Casting to Object routes through append(Object), which prints null for absent values.
        sb.append((Object)longitude);
        sb.append(", defaultZoom=");
        sb.append((Object)defaultZoom);
        sb.append(", timezone=");
        sb.append(timezone);
        sb.append(", cadence=");
        sb.append((Object)cadence);
        sb.append(", fuelControlEnabled=");
        sb.append((Object)fuelControlEnabled);
        sb.append(")");
        return sb.toString();
    }
}
