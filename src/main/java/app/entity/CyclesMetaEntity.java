/*
 * Immutable holder for one row of metadata, with five public final fields and field-by-field
 * equals, hashCode and toString. generatedAt and syncedAt are Long, so either may be null; nulls
 * compare equal to each other and hash as 0.
 */
package app.entity;

import java.util.Objects;

/**
 * Metadados do catálogo de ciclos por mina: marca do snapshot recebido
 * (`generatedAt`) e quando foi sincronizado (`syncedAt`).
 */
public final class CyclesMetaEntity {
    public final int id;

    public final String mineId;

    public final Long generatedAt;

    public final boolean selfAssignEnabled;

    public final Long syncedAt;

    public CyclesMetaEntity(
        int id,
        String mineId,
        Long generatedAt,
        boolean selfAssignEnabled,
        Long syncedAt
    ) {
        // Fields are assigned as given; a null mineId is accepted, and nothing here relates
        // generatedAt to syncedAt.
        this.id = id;
        this.mineId = mineId;
        this.generatedAt = generatedAt;
        this.selfAssignEnabled = selfAssignEnabled;
        this.syncedAt = syncedAt;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof CyclesMetaEntity)) return false;
        CyclesMetaEntity other = (CyclesMetaEntity) value;
        if (!Objects.equals(this.id, other.id)) return false;
        if (!Objects.equals(this.mineId, other.mineId)) return false;
        if (!Objects.equals(this.generatedAt, other.generatedAt)) return false;
        if (!Objects.equals(this.selfAssignEnabled, other.selfAssignEnabled)) return false;
        return Objects.equals(this.syncedAt, other.syncedAt);
    }

    @Override
    public int hashCode() {
        // selfAssignEnabled adds Boolean.hashCode, which is 1231 for true and 1237 for false. Only
        // the syncedAt step follows it, so flipping just that flag shifts the final hash by 6 * 31
        // = 186 before wraparound.
        int result = 0;
        result = 31 * result + Objects.hashCode(this.id);
        result = 31 * result + Objects.hashCode(this.mineId);
        result = 31 * result + Objects.hashCode(this.generatedAt);
        result = 31 * result + Objects.hashCode(this.selfAssignEnabled);
        result = 31 * result + Objects.hashCode(this.syncedAt);
        return result;
    }

    @Override
    public String toString() {
        return "CyclesMetaEntity("
            + "id=" + this.id
            + ", mineId=" + this.mineId
            + ", generatedAt=" + this.generatedAt
            + ", selfAssignEnabled=" + this.selfAssignEnabled
            + ", syncedAt=" + this.syncedAt
            + ")";
    }
}
