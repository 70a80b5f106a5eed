/*
 * Supplies the schema callbacks that Room's open helper runs. createAllTables runs on a new
 * database and dropAllTables before a destructive rebuild. onPreMigrate runs before migrations,
 * onValidateSchema after them, and onOpen on every open. CREATE_TABLES and TABLES are parallel
 * arrays that create, drop and validate all walk by index, so the SQL text is the only description
 * of the expected schema. Validation builds each expected table in a scratch in-memory SQLite
 * database and compares it with the real one through Room's TableInfo.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The open delegate of the database, schema version 8: creates the 14 tables on a fresh install,
 * drops them on a destructive migration, and after a migration checks that every table has the
 * columns (type, NOT NULL, primary key) the entities and queries read.
 */
public final class MineOsOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * CREATE TABLE statements in the order of the invalidation tracker's table list. The last two
     * are the migration 7 to 8's statements, unchanged.
     */
    public static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `assignments` (`assignmentId` TEXT NOT NULL, `equipmentId` TEXT NOT NULL, `haulRoute` TEXT NOT NULL, `status` TEXT NOT NULL, `priority` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `cycleConfigId` TEXT, `material` TEXT, `origin` TEXT, `dest` TEXT, `originAreaId` TEXT, `destAreaId` TEXT, `estEmptySec` INTEGER, `estLoadSec` INTEGER, `estFullSec` INTEGER, `estDumpSec` INTEGER, `emptyDistance` TEXT, `fullDistance` TEXT, `loaderTag` TEXT, `loaderEquipmentId` TEXT, `loaderIconKey` TEXT, `routesJson` TEXT, `currentRouteId` TEXT, `originRootAreaId` TEXT, `destinationsJson` TEXT, `subareasJson` TEXT, `preferredCycleConfigId` TEXT, PRIMARY KEY(`assignmentId`))",
            "CREATE TABLE IF NOT EXISTS `outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `holdUntilMs` INTEGER NOT NULL, `mineId` TEXT)",
            "CREATE TABLE IF NOT EXISTS `operators` (`operatorId` TEXT NOT NULL, `fullName` TEXT NOT NULL, `companyId` TEXT NOT NULL, `registrationNumber` TEXT NOT NULL, `equipmentTypeIds` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`operatorId`))",
            "CREATE TABLE IF NOT EXISTS `checklist_items` (`equipmentId` TEXT NOT NULL, `equipmentModelId` TEXT NOT NULL, `checklistItemId` TEXT NOT NULL, `name` TEXT NOT NULL, `blockingFlag` INTEGER NOT NULL, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`equipmentId`, `checklistItemId`))",
            "CREATE TABLE IF NOT EXISTS `codes` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `codeGroupId` TEXT, `codeGroupName` TEXT, `name` TEXT NOT NULL, `codeValue` TEXT NOT NULL, `logoutFlag` INTEGER NOT NULL, `seeded` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `hourmeter_readings` (`equipmentId` TEXT NOT NULL, `lastReadingHours` REAL NOT NULL, `lastReadingAt` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`equipmentId`))",
            "CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `equipmentId` TEXT NOT NULL, `direction` TEXT NOT NULL, `body` TEXT NOT NULL, `optionsJson` TEXT, `replyKind` TEXT, `inReplyTo` TEXT, `answeredAt` TEXT, `createdAt` TEXT NOT NULL, `local` INTEGER NOT NULL, `senderName` TEXT, `operatorId` TEXT, `operatorName` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `gps_buffer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `equipmentTag` TEXT NOT NULL, `equipmentId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, `accuracyM` REAL, `speedKmh` REAL, `headingDeg` REAL, `fixTime` INTEGER NOT NULL, `source` TEXT NOT NULL, `satellites` INTEGER, `cn0DbHz` REAL, `hdop` REAL, `uploaded` INTEGER NOT NULL, `discardedAt` INTEGER, `createdAt` INTEGER NOT NULL, `tenantId` TEXT, `mineId` TEXT)",
            "CREATE TABLE IF NOT EXISTS `areas` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `ringJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `session_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `crash_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `occurredAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `shift_indicators` (`equipmentId` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`equipmentId`))",
            "CREATE TABLE IF NOT EXISTS `cycles` (`cycleConfigId` TEXT NOT NULL, `ordinal` INTEGER NOT NULL, `versionId` TEXT, `versionNo` INTEGER NOT NULL, `name` TEXT NOT NULL, `loaderEquipmentId` TEXT NOT NULL, `loaderTag` TEXT NOT NULL, `loaderTypeCode` TEXT, `originRootAreaId` TEXT, `subareasJson` TEXT NOT NULL, `currentSubareaId` TEXT, `currentSubareaSince` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`cycleConfigId`))",
            "CREATE TABLE IF NOT EXISTS `cycles_meta` (`id` INTEGER NOT NULL, `mineId` TEXT, `generatedAt` INTEGER, `selfAssignEnabled` INTEGER NOT NULL DEFAULT 0, `syncedAt` INTEGER, PRIMARY KEY(`id`))",
    };

    /**
     * Lists the table names in the same order as CREATE_TABLES. onValidateSchema pairs entry i of
     * each, so CREATE_TABLES[1] must create TABLES[1], `outbox`. A new table needs an entry in
     * both arrays at the same index, and dropAllTables drops exactly these names.
     */
    public static final String[] TABLES = {"assignments", "outbox", "operators", "checklist_items", "codes", "hourmeter_readings", "chat_messages", "gps_buffer", "areas", "session_log", "crash_log", "shift_indicators", "cycles", "cycles_meta"};

    /**
     * The generated database this delegate belongs to; onOpen hands every opened connection to it.
     */
    public final FenroTecDatabase_Impl database;

    public MineOsOpenDelegate(FenroTecDatabase_Impl database) {
        // Passes schema version 8 to the base delegate. The open helper compares it with the
        // stored version to decide whether to create, migrate or rebuild.
        super(8);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running this over existing tables does not fail,
        // and those tables keep their old columns.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
        // Room's bookkeeping table is not in TABLES, so dropAllTables leaves it in place and
        // validation never checks it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under the fixed id, so a rebuild overwrites the stored
        // identity hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c92754eb61d98fcd9e486fa0835245c')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop go ahead for a table that was never created, and the backticks
        // quote the name.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Forwards the connection so the database object can finish its own open handling; this
        // delegate keeps no connection state.
        database.onOpenDatabase(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs once before the migration steps begin.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Each table as the database holds it after the migrations must equal the table its CREATE
     * statement makes: read back from a scratch in-memory copy of the statement.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Tables are checked in array order and the loop stops at the first mismatch, so the
        // message names only that table even when several differ.
        for (int i = 0; i < TABLES.length; i++) {
            TableInfo expected = expectedTable(CREATE_TABLES[i], TABLES[i]);
            // TableInfo.read reads the migrated table with its foreign keys and indices. The
            // expected table carries empty sets for both, so a real table that has either one no
            // longer matches.
            TableInfo found = TableInfo.read(db, TABLES[i]);
            if (!expected.equals(found)) {
                // The message holds the table name, this class's name and both TableInfo dumps, so
                // the differing columns can be read side by side.
                return new RoomOpenHelper.ValidationResult(false, TABLES[i] + "(" + MineOsOpenDelegate.class.getName() + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /** The columns, primary key and defaults of one CREATE statement, as TableInfo sees them. */
    static TableInfo expectedTable(String createSql, String table) {
        // SQLiteDatabase.create(null) opens a private in-memory database, so the scratch table
        // never touches the app's file and disappears on close.
        android.database.sqlite.SQLiteDatabase scratch = android.database.sqlite.SQLiteDatabase.create(null);
        try {
            scratch.execSQL(createSql);
            HashMap<String, TableInfo.Column> columns = new HashMap<>();
            try (android.database.Cursor c = scratch.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
                while (c.moveToNext()) {
                    String name = c.getString(c.getColumnIndexOrThrow("name"));
                    int dflt = c.getColumnIndexOrThrow("dflt_value");
                    // pk is the column's 1-based position in the primary key and 0 otherwise; in
                    // checklist_items, equipmentId gets 1 and checklistItemId gets 2. A NULL
                    // dflt_value stays null, while `cycles_meta`.`selfAssignEnabled` keeps its
                    // default text 0.
                    columns.put(name, new TableInfo.Column(name, c.getString(c.getColumnIndexOrThrow("type")),
                            c.getInt(c.getColumnIndexOrThrow("notnull")) != 0, c.getInt(c.getColumnIndexOrThrow("pk")),
                            c.isNull(dflt) ? null : c.getString(dflt), TableInfo.CREATED_FROM_ENTITY));
                }
            }
            // Foreign keys and indices are left empty because the CREATE statements declare none.
            return new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
        } finally {
            scratch.close();
        }
    }
}
