package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.DatabaseErrorHandler;

import java.io.Closeable;
import java.io.File;

/**
 * Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabase (SQLCipher's native library can't
 * run here): the members the code calls, handed on to the platform android.database.sqlite, with
 * the key checked and changed through {@link StandInKeys}.
 */
public final class SQLiteDatabase implements Closeable {
    private final android.database.sqlite.SQLiteDatabase real;
    private final File file;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase real, File file) {
        this.real = real;
        this.file = file;
    }

    /** Opens the database at path with the key (flags as the platform's: 0 is read-write, the file must exist). */
    public static SQLiteDatabase openDatabase(String path, byte[] password, Object cursorFactory, int flags, DatabaseErrorHandler errorHandler, Object databaseHook) {
        File file = new File(path);
        StandInKeys.check(file, password);
        // cursorFactory and databaseHook are ignored here, unlike SQLCipher, which uses them.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags, errorHandler);
        StandInKeys.record(file, password);
        return new SQLiteDatabase(db, file);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return real.rawQuery(sql, selectionArgs);
    }

    /** Rekeys the open database to the new key. */
    public void changePassword(byte[] newPassword) {
        // Only the key record changes and the data stays unencrypted, unlike SQLCipher, which
        // re-encrypts the file.
        StandInKeys.record(file, newPassword);
    }

    @Override
    public void close() {
        real.close();
    }
}
