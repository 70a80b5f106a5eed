/*
 * Holds one schema step between two database versions, picking its SQL statements by the version
 * index and passing each to db.t in order.
 */
package app.storage;

public final class VersionMigration extends O1.a_2 {
    public final int version;

    /**
     * startVersion and endVersion go to the superclass; version is only an index into the switch
     * below, e.g. (3, 4, 2) adds discardedAt to gps_buffer.
     */
    public VersionMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    @Override
    public final void a(R1.a_2 db) {
        switch (version) {
            case 0:
                // Added columns have no default, so existing rows get NULL in them.
                db.t("ALTER TABLE assignments ADD COLUMN loaderTag TEXT");
                db.t("ALTER TABLE assignments ADD COLUMN loaderEquipmentId TEXT");
                db.t("ALTER TABLE assignments ADD COLUMN loaderIconKey TEXT");
                return;
            case 1:
                db.t("ALTER TABLE outbox ADD COLUMN mineId TEXT");
                return;
            case 2:
                db.t("ALTER TABLE gps_buffer ADD COLUMN discardedAt INTEGER");
                return;
            case 3:
                db.t("ALTER TABLE assignments ADD COLUMN routesJson TEXT");
                db.t("ALTER TABLE assignments ADD COLUMN currentRouteId TEXT");
                return;
            case 4:
                db.t("ALTER TABLE assignments ADD COLUMN originRootAreaId TEXT");
                db.t("ALTER TABLE assignments ADD COLUMN destinationsJson TEXT");
                db.t("ALTER TABLE assignments ADD COLUMN subareasJson TEXT");
                return;
            case 5:
                db.t("ALTER TABLE gps_buffer ADD COLUMN tenantId TEXT");
                db.t("ALTER TABLE gps_buffer ADD COLUMN mineId TEXT");
                return;
            // Any index other than 0 to 5 lands here; in the migration list only (7, 8, 6) does.
            default:
                db.t("CREATE TABLE IF NOT EXISTS `cycles` (`cycleConfigId` TEXT NOT NULL, `ordinal` INTEGER NOT NULL, `versionId` TEXT, `versionNo` INTEGER NOT NULL, `name` TEXT NOT NULL, `loaderEquipmentId` TEXT NOT NULL, `loaderTag` TEXT NOT NULL, `loaderTypeCode` TEXT, `originRootAreaId` TEXT, `subareasJson` TEXT NOT NULL, `currentSubareaId` TEXT, `currentSubareaSince` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`cycleConfigId`))");
                // IF NOT EXISTS leaves an existing table untouched; rows inserted without
                // selfAssignEnabled get 0.
                db.t("CREATE TABLE IF NOT EXISTS `cycles_meta` (`id` INTEGER NOT NULL, `mineId` TEXT, `generatedAt` INTEGER, `selfAssignEnabled` INTEGER NOT NULL DEFAULT 0, `syncedAt` INTEGER, PRIMARY KEY(`id`))");
                db.t("ALTER TABLE assignments ADD COLUMN preferredCycleConfigId TEXT");
                return;
        }
    }
}
