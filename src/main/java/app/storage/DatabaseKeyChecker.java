/*
 * Tests whether a database file opens under a given key and re-encrypts a file from one key to
 * another, both through SQLCipher. canOpen turns any failure into false, while rekey lets failures
 * reach the caller.
 */
package app.storage;

import android.database.Cursor;


import java.io.File;
import java.util.Arrays;

import l1.e_2;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import v5.p_2;

public final class DatabaseKeyChecker {
    public final boolean canOpen(File file, byte[] bArr) {
        p_2.f("dbFile", file);
        Object failure;
        try {
            String absolutePath = file.getAbsolutePath();
            // The driver receives a copy rather than the caller's array; a null key throws here,
            // inside the try, so canOpen returns false.
            byte[] keyCopy = Arrays.copyOf(bArr, bArr.length);
            p_2.e("copyOf(...)", keyCopy);
            SQLiteDatabase database = SQLiteDatabase.openDatabase(absolutePath, keyCopy, null, 0, null, null);
            try {
                // Anahtarın doğru olup olmadığını basit bir sorguyla dener.
                Cursor cursor = database.rawQuery("SELECT count(*) FROM sqlite_master", null);
                try {
                    // Stepping the cursor makes the query read the schema, so a wrong key surfaces
                    // as an exception at this point.
                    cursor.moveToFirst();
                } catch (Throwable cursorError) {
                    try {
                        // Rethrows the original error after handing it to e_2.f, so it reaches the
                        // outer catch unchanged.
                        throw cursorError;
                    } finally {
                        e_2.f(cursor, cursorError);
                    }
                }
                e_2.f(cursor, null);
            } catch (Throwable databaseError) {
                try {
                    throw databaseError;
                } finally {
                    e_2.f(database, databaseError);
                }
            }
            e_2.f(database, null);
            failure = Boolean.TRUE;
        } catch (Throwable openError) {
            failure = h5.a_2.b(openError);
        }
        // Success leaves Boolean.TRUE; a kotlin.Result.Failure value becomes false.
        return ((Boolean) (failure instanceof kotlin.Result.Failure ? Boolean.FALSE : failure)).booleanValue();
    }

    public final void rekey(File file, byte[] bArr, byte[] bArr2) {
        p_2.f("dbFile", file);
        String absolutePath = file.getAbsolutePath();
        byte[] keyCopy = Arrays.copyOf(bArr, bArr.length);
        p_2.e("copyOf(...)", keyCopy);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(absolutePath, keyCopy, null, 0, null, null);
        try {
            byte[] newKeyCopy = Arrays.copyOf(bArr2, bArr2.length);
            p_2.e("copyOf(...)", newKeyCopy);
            // Failures from opening or re-encrypting propagate after e_2.f gets the error, and a
            // null key array throws before opening, so callers must handle exceptions.
            database.changePassword(newKeyCopy);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                e_2.f(database, e);
            }
        }
        e_2.f(database, null);
    }
}
