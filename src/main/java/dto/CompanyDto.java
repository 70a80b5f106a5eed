/*
 * Holds one company record that CompanyDtoSerializer builds through the mask constructor below.
 * Each bit of the mask marks one of the four fields that arrived, so absent optional fields get
 * their defaults and a missing id stops construction. equals, hashCode and toString cover all four
 * fields in declaration order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.CompanyDto$Companion;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CompanyDto {

    public final String id;
    public final String name;
    public final Map<String, String> nameI18n;
    public final boolean isActive;
    public static final CompanyDto$Companion Companion = new CompanyDto$Companion();
    /**
     * Indexed by field position; only slot 2, for nameI18n, holds a serializer, and
     * CompanyDtoSerializer reads it from here both when decoding and when encoding that map.
     */
    public static final KSerializer[] serializers = {null, null, new S5.E_2(S5.p0_2.a, S5.p0_2.a, 1), null};

    // Each bit of seen marks a decoded field; id is required, the rest take defaults.
    public CompanyDto(int seen, String id, String name, Map<String, String> nameI18n, boolean isActive) {
        // Example: seen 5 (binary 0101) passes this check, keeps id and nameI18n, leaves name null
        // and sets isActive to true.
        if (1 != (seen & 1)) {
            S5.b0_2.j(seen, 1, CompanyDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.nameI18n = null;
        } else {
            this.nameI18n = nameI18n;
        }
        // isActive defaults to true, not false, so a record without the field counts as active.
        if ((seen & 8) == 0) {
            this.isActive = true;
        } else {
            this.isActive = isActive;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompanyDto)) {
            return false;
        }
        CompanyDto other = (CompanyDto) o;
        if (!v5.p_2.a(this.id, other.id)) {
            return false;
        }
        if (!v5.p_2.a(this.name, other.name)) {
            return false;
        }
        if (!v5.p_2.a(this.nameI18n, other.nameI18n)) {
            return false;
        }
        return this.isActive == other.isActive;
    }

    @Override
    public final int hashCode() {
        // id is hashed without a null guard, unlike name and nameI18n, which each add 0 when null.
        int result = this.id.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.nameI18n == null ? 0 : this.nameI18n.hashCode());
        result = result * 31 + Boolean.hashCode(this.isActive);
        return result;
    }

    @Override
    public final String toString() {
        return "CompanyDto(id=" + this.id + ", name=" + this.name + ", nameI18n=" + this.nameI18n + ", isActive=" + this.isActive + ")";
    }
}
