/*
 * Immutable value pairing an optional integer count with an optional double goal. CyclesSerializer
 * fills it from a presence bit mask, and it is compared field by field.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ShiftIndicatorsCyclesDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CyclesDto {
    public static final ShiftIndicatorsCyclesDto$Companion Companion = new ShiftIndicatorsCyclesDto$Companion();
    public final Integer count;
    public final Double goal;

    /**
     * The arguments put goal before count, yet bit 1 selects count and bit 2 selects goal,
     * matching the mask CyclesSerializer builds. new CyclesDto(1, 5.0, 3) gives count 3 and goal
     * null.
     */
    public CyclesDto(int mask, Double goal, Integer count) {
        if ((mask & 1) != 0) {
            this.count = count;
        } else {
            this.count = null;
        }
        if ((mask & 2) != 0) {
            this.goal = goal;
        } else {
            this.goal = null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShiftIndicatorsCyclesDto(count=");
        builder.append(this.count);
        builder.append(", goal=");
        builder.append(this.goal);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold over the fields that equals compares, with null hashing to
        // 0, so equal objects get equal hashes. Count 2 and goal null give 2*31+0 = 62.
        int result = (this.count == null ? 0 : this.count.hashCode()) * 31;
        Double goal = this.goal;
        int goalHash;
        if (goal == null) {
            goalHash = 0;
        } else {
            goalHash = goal.hashCode();
        }

        return result + goalHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CyclesDto) {
                CyclesDto that = (CyclesDto) other;
                if (Intrinsics.areEqual(this.count, that.count) && Intrinsics.areEqual(this.goal, that.goal)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
