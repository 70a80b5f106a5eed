/*
 * Supplies one DELETE statement per instance, chosen by kind; every kind other than 20 empties
 * hourmeter_readings, and with no WHERE clause, all rows go.
 */
package adapter;

/** The database's shared statements, the kind selecting the SQL: 20 clears cycles, 26 clears hourmeter_readings. */
public final class StatementPoolImpl extends N1.z_2 {
    public final int kind;

    public StatementPoolImpl(N1.s_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String d() {
        return kind == 20 ? "DELETE FROM cycles" : "DELETE FROM hourmeter_readings";
    }
}
