/*
 * Holds the outcome of a route declaration: an applied flag and an optional reason string. The
 * bit-mask constructor fills in defaults for absent elements, and equals and hashCode compare
 * applied before reason.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.RouteDeclarationResultDto$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class RouteDeclarationResultDto {
    public static final RouteDeclarationResultDto$Companion Companion = new RouteDeclarationResultDto$Companion();
    public final boolean applied;
    public final String reason;

    // Bit n of seenFields is set when element n was present in the input.
    public RouteDeclarationResultDto(int seenFields, String reason, boolean applied) {
        // Bit 0 is applied and bit 1 is reason, although the parameters come in the reverse order.
        // An absent applied defaults to true, not false.
        this.applied = (seenFields & 1) == 0 ? true : applied;
        if ((seenFields & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDeclarationResultDto)) {
            return false;
        }
        RouteDeclarationResultDto routeDeclarationResultDto = (RouteDeclarationResultDto) obj;
        if (this.applied != routeDeclarationResultDto.applied) {
            return false;
        }
        return v5.p_2.a(this.reason, routeDeclarationResultDto.reason);
    }

    @Override
    public final int hashCode() {
        // Example: applied true gives Boolean.hashCode 1231, times 31 is 38161, and the reason
        // hash is added (0 when reason is null).
        int hashCode = Boolean.hashCode(this.applied) * 31;
        String reason = this.reason;
        return hashCode + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return "RouteDeclarationResultDto(applied=" + this.applied + ", reason=" + this.reason + ")";
    }
}
