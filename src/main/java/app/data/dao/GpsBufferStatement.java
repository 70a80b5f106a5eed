/*
 * Supplies SQL text to the N1.z_2 superclass for the gps_buffer, hourmeter_readings, operators,
 * outbox, shift_indicators, session_log and crash_log tables. The kind value is fixed at
 * construction and alone decides which statement d() returns.
 */
package app.data.dao;

public final class GpsBufferStatement extends N1.z_2 {
    public final int kind;

    public GpsBufferStatement(N1.s_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                // Only rows with a non-empty equipmentId that differs from the second parameter
                // match here. Rows whose equipmentId is NULL or empty are left to kind 1.
                return "UPDATE gps_buffer SET uploaded = 1, discardedAt = ? WHERE uploaded = 0 AND tenantId IS NULL AND equipmentId IS NOT NULL AND equipmentId != '' AND equipmentId != ?";
            case 1:
                return "UPDATE gps_buffer SET uploaded = 1, discardedAt = ? WHERE uploaded = 0 AND tenantId IS NULL AND (equipmentId IS NULL OR equipmentId = '')";
            case 2:
                return "UPDATE gps_buffer SET tenantId = ?, mineId = ? WHERE uploaded = 0 AND tenantId IS NULL AND equipmentId = ?";
            case 3:
                // Removes only the oldest uploaded, non-discarded rows: ties on fixTime are broken
                // by id, and the outer WHERE repeats the subquery's filter. With a LIMIT of 100,
                // at most 100 rows go.
                return "DELETE FROM gps_buffer WHERE uploaded = 1 AND discardedAt IS NULL AND id IN (SELECT id FROM gps_buffer WHERE uploaded = 1 AND discardedAt IS NULL ORDER BY fixTime ASC, id ASC LIMIT ?)";
            case 4:
                // A row whose discardedAt is NULL never matches, because comparing NULL with a
                // value is not true.
                return "DELETE FROM gps_buffer WHERE discardedAt IS NOT NULL AND discardedAt < ?";
            case 5:
                return "DELETE FROM gps_buffer WHERE id IN (SELECT id FROM gps_buffer ORDER BY fixTime ASC, id ASC LIMIT ?)";
            case 6:
                return "DELETE FROM gps_buffer";
            case 7:
                return "DELETE FROM hourmeter_readings";
            case 8:
                return "DELETE FROM operators WHERE companyId = ?";
            case 9:
                return "DELETE FROM operators";
            case 10:
                return "UPDATE outbox SET attempts = attempts + 1, holdUntilMs = ? WHERE id = ?";
            case 11:
                return "DELETE FROM outbox WHERE kind = ?";
            case 12:
                return "DELETE FROM shift_indicators";
            case 13:
                return "DELETE FROM session_log WHERE startedAt < ?";
            // Every kind outside 0 to 13, including negative values, falls through to this
            // statement.
            default:
                return "DELETE FROM crash_log WHERE occurredAt < ?";
        }
    }
}
