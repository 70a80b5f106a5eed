package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;

/**
 * Stand-in for net.zetetic.database.sqlcipher.SupportOpenHelperFactory (SQLCipher's native
 * library can't run here): Room's open helper over the platform SQLite
 * (FrameworkSQLiteOpenHelperFactory), opened only with the key the file was made with
 * ({@link StandInKeys}).
 */
public final class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] password;

    public SupportOpenHelperFactory(byte[] password) {
        this.password = password;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        File file = configuration.context.getDatabasePath(configuration.name);
        return new SupportSQLiteOpenHelper() {
            @Override
            public String getDatabaseName() {
                return helper.getDatabaseName();
            }

            @Override
            public void setWriteAheadLoggingEnabled(boolean enabled) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }

            @Override
            public SupportSQLiteDatabase getWritableDatabase() {
                StandInKeys.check(file, password);
                SupportSQLiteDatabase db = helper.getWritableDatabase();
                // The first successful open of a new file fixes its key in the record, unlike
                // SQLCipher, which encrypts the file with that key.
                StandInKeys.record(file, password);
                return db;
            }

            @Override
            public SupportSQLiteDatabase getReadableDatabase() {
                return getWritableDatabase();
            }

            @Override
            public void close() {
                helper.close();
            }
        };
    }
}
