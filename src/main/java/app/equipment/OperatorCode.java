/*
 * An operator code with a required key, a label and a group of type Raw, an operation type and a
 * flag for logging out. Equality covers all five fields, and the hash reads the label and the
 * group through their value fields.
 */
package app.equipment;

import intrinsics.Intrinsics;
import logging.ErrorLogger;

public final class OperatorCode {

    public final String key;

    public final Raw label;

    public final OperationType type;

    public final Raw group;

    public final boolean logout;

    /**
     * Only key is null-checked. Still, equals and hashCode dereference label, group and type, so
     * all three need to be non-null for those methods to work.
     */
    public OperatorCode(String key, Raw label, OperationType type, Raw group, boolean logout) {
        Intrinsics.checkNotNullParameter("key", key);
        this.key = key;
        this.label = label;
        this.type = type;
        this.group = group;
        this.logout = logout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperatorCode)) {
            return false;
        }
        OperatorCode operatorCode = (OperatorCode) obj;
        // The label and the group are compared with their own equals. The type is an enum compared
        // by identity.
        return Intrinsics.areEqual(this.key, operatorCode.key) && this.label.equals(operatorCode.label) && this.type == operatorCode.type && this.group.equals(operatorCode.group) && this.logout == operatorCode.logout;
    }

    @Override
    public final int hashCode() {
        // Folds in the key, then label.value; the group is folded in next, after the type's hash
        // is added.
        int keyHash = ErrorLogger.hashString(this.key.hashCode() * 31, 31, this.label.value);
        // The logout flag's hash is added last, unmultiplied.
        return Boolean.hashCode(this.logout) + ErrorLogger.hashString((this.type.hashCode() + keyHash) * 31, 31, this.group.value);
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithBoolean(new StringBuilder("OperatorCode(key=").append(this.key).append(", label=").append(this.label).append(", type=").append(this.type).append(", group=").append(this.group).append(", logout="), this.logout, ")");
    }
}
