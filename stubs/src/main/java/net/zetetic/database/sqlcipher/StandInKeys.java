package net.zetetic.database.sqlcipher;

import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * Part of the SQLCipher stand-in (SQLCipher's native library can't run here; the platform SQLite
 * stores the data unencrypted): which key a database file was made with is kept beside it, as a
 * SHA-256 in "<file>-standin-key", so a wrong key fails the way SQLCipher fails ("file is not a
 * database") and a rekey takes effect.
 */
final class StandInKeys {
    private StandInKeys() {
    }

    static File keyFile(File database) {
        return new File(database.getPath() + "-standin-key");
    }

    /** Before opening: an existing file must have been made with this key; a new one takes it. */
    static synchronized void check(File database, byte[] key) {
        File keyFile = keyFile(database);
        // When an existing file has no key record beside it, any key opens it, unlike SQLCipher,
        // which rejects a key the file was not encrypted with.
        if (database.exists() && keyFile.exists()) {
            try {
                if (!new String(Files.readAllBytes(keyFile.toPath()), StandardCharsets.US_ASCII).equals(digest(key))) {
                    throw new SQLiteException("file is not a database (code 26 SQLITE_NOTADB)");
                }
            } catch (IOException e) {
                throw new SQLiteException("cannot read the key of " + database, e);
            }
        }
    }

    /** After opening or rekeying: the file is now keyed with this key. */
    static synchronized void record(File database, byte[] key) {
        try {
            Files.write(keyFile(database).toPath(), digest(key).getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            throw new SQLiteException("cannot write the key of " + database, e);
        }
    }

    private static String digest(byte[] key) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(key)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
