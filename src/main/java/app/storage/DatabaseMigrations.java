/*
 * Seven consecutive migration steps take the schema from version 1 to 8, each selecting its SQL by
 * the index in its third argument.
 */
package app.storage;

public abstract class DatabaseMigrations {
    public static final O1.a_2[] MIGRATIONS = {new VersionMigration(1, 2, 0), new VersionMigration(2, 3, 1), new VersionMigration(3, 4, 2), new VersionMigration(4, 5, 3), new VersionMigration(5, 6, 4), new VersionMigration(6, 7, 5), new VersionMigration(7, 8, 6)};
}
