/*
 * Pairs an area id with a name, both required, as the value that AreaRefDtoSerializer decodes and
 * encodes. The bitmask constructor stops construction when either field was not read, and equals,
 * hashCode and toString use both fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.AreaRefDto$Companion;

@kotlinx.serialization.Serializable
public final class AreaRefDto {
    public static final AreaRefDto$Companion Companion = new AreaRefDto$Companion();
    public final String areaId;
    public final String name;

    // Both fields are required.
    public AreaRefDto(int mask, String areaId, String name) {
        // Both bits must be set. A mask of 1 or 2 means one field was never read: S5.b0_2.j then
        // receives the mask, the required bits (3) and the descriptor, and the throw null that
        // follows means construction does not complete on that path.
        if (3 != (mask & 3)) {
            S5.b0_2.j(mask, 3, AreaRefDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.areaId = areaId;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaRefDto)) {
            return false;
        }
        AreaRefDto areaRefDto = (AreaRefDto) obj;
        if (!v5.p_2.a(this.areaId, areaRefDto.areaId)) {
            return false;
        }
        if (!v5.p_2.a(this.name, areaRefDto.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The areaId hash is multiplied by 31 and the name hash is added, following the same field
        // order as equals.
        return this.name.hashCode() + (this.areaId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AreaRefDto(areaId=");
        sb.append(this.areaId);
        sb.append(", name=");
        return logging.ErrorLogger.finishWithString(sb, this.name, ")");
    }
}
