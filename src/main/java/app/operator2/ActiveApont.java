/*
 * Immutable value holding a code key, a label payload, an equipment state, an int resource id and
 * an optional group payload. Its equals, hashCode and toString all work over these five fields.
 */
package app.operator2;

import logging.ErrorLogger;
import app.equipment.EquipmentState;
import app.equipment.ParsedPayload;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveApont {
    public final String codeKey;
    public final EquipmentState color;
    public final ParsedPayload group;
    public final ParsedPayload label;
    public final int typeNameRes;

    /**
     * Throws from checkNotNullParameter when codeKey, label or color is null. group is the only
     * reference field left nullable, and typeNameRes is a primitive, so it needs no check.
     */
    public ActiveApont(String codeKey, ParsedPayload label, EquipmentState color, int typeNameRes, ParsedPayload group) {
        Intrinsics.checkNotNullParameter(codeKey, "codeKey");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(color, "color");
        this.codeKey = codeKey;
        this.label = label;
        this.color = color;
        this.typeNameRes = typeNameRes;
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveApont)) {
            return false;
        }
        ActiveApont activeApont = (ActiveApont) obj;
        // group may be null, so it is compared with a null-safe equality check.
        return Intrinsics.areEqual(this.codeKey, activeApont.codeKey) && Intrinsics.areEqual(this.label, activeApont.label) && this.color == activeApont.color && this.typeNameRes == activeApont.typeNameRes && Intrinsics.areEqual(this.group, activeApont.group);
    }

    /**
     * Folds codeKey, label and color with the usual multiply-by-31 steps, passes that running
     * value and typeNameRes to ErrorLogger.hashInt, and adds the group hash last.
     */
    @Override
    public final int hashCode() {
        // A null group contributes zero to the hash.
        return (this.group == null ? 0 : this.group.hashCode()) + ErrorLogger.hashInt(this.typeNameRes, (this.color.hashCode() + ((this.label.hashCode() + (this.codeKey.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ActiveApont(codeKey=" + this.codeKey + ", label=" + this.label + ", color=" + this.color + ", typeNameRes=" + this.typeNameRes + ", group=" + this.group + ")";
    }
}
