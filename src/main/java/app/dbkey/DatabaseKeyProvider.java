package app.dbkey;

import logging.ErrorLogger;

import app.storage.DatabaseKeyChecker;

import android.util.Log;

import h5.E_2;
import h5.n_2;

import i5.m_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;

import l1.G_2;
import l1.e_2;

/**
 * The SQLCipher passphrase for the local database: [CryptoHelper] seals a random per-install key
 * with the Keystore. An existing database that opens with the legacy key is rekeyed in place to
 * the per-install key; one that no known key opens is deleted.
 */
public final class DatabaseKeyProvider {

    public static final byte[] fixedDeviceKey =
            "bWluZW9zLWRldi1wYXNzcGhyYXNl".getBytes(D5.a_2.b);

    public final File keyFile;
    public final DatabaseKeyChecker sqlCipher;
    public final CryptoHelper keyStoreCipher;
    public final SecureRandom random;

    public DatabaseKeyProvider(CryptoHelper keyStoreCipher, File keyFile, DatabaseKeyChecker sqlCipher) {
        SecureRandom random = new SecureRandom();
        this.keyStoreCipher = keyStoreCipher;
        this.keyFile = keyFile;
        this.sqlCipher = sqlCipher;
        this.random = random;
    }

    /**
     * Returns the sealed per-install key when one can be read. Otherwise a new key is created;
     * an existing database is then rekeyed from the legacy key if that key opens it, or deleted
     * if it does not.
     */
    public synchronized byte[] provideKey(File databaseFile) {
        // The sealed key lives in the file given to the constructor; the parameter names the
        // database to rekey or delete.
        byte[] dbKey = readSealedKey();
        if (dbKey != null) {
            return dbKey;
        }
        // The new key is sealed and written before the old database is touched, so a failure here
        // leaves the database as it was.
        dbKey = createSealedKey();
        if (databaseFile != null && databaseFile.exists()) {
            if (sqlCipher.canOpen(databaseFile, fixedDeviceKey)) {
                rekeyDatabase(databaseFile, fixedDeviceKey, dbKey);
            } else {
                Log.w("DatabaseKeyProvider", "existing database is unopenable with any known key; resetting");
                // The main file and its sidecars are removed so nothing remains that the new key
                // cannot open.
                deleteDatabaseFiles(databaseFile);
            }
        }
        return dbKey;
    }

    /** The sealed per-install key, or null when none is stored or it cannot be unsealed. */
    public byte[] readSealedKey() {
        // No key file means no key, and provideKey then creates one.
        if (!keyFile.exists()) {
            return null;
        }
        Object hex;
        try {
            hex = keyStoreCipher.decrypt("fenrotec_db_key", G_2.g(keyFile));
        } catch (Throwable unsealError) {
            hex = h5.a_2.b(unsealError);
        }
        byte[] dbKey = null;
        // Any failure to read or unseal leaves the key null.
        if (!(hex instanceof kotlin.Result.Failure) && hex != null) {
            dbKey = (byte[]) hex;
        }
        // createSealedKey stores 64 hex characters; any other length counts as no key, so
        // provideKey creates a new one.
        if (dbKey != null && dbKey.length == 64) {
            return dbKey;
        }
        return null;
    }

    /** A fresh random key as 64 hex characters, sealed with the Keystore, written to a temporary file and renamed into place. */
    public byte[] createSealedKey() {
        try {
            // 32 random bytes become 64 lowercase hex ASCII bytes, e.g. 0xA7 becomes "a7"; the hex
            // text, not the raw bytes, is sealed and returned.
            byte[] keyMaterial = new byte[32];
            random.nextBytes(keyMaterial);
            StringBuilder hex = new StringBuilder(64);
            for (int i = 0; i < 32; i++) {
                byte value = keyMaterial[i];
                // The mask stops sign extension: 0xA7 is -89 as a byte, and & 0xff makes it 167,
                // whose top nibble is 10.
                hex.append("0123456789abcdef".charAt((value & 0xff) >>> 4));
                hex.append("0123456789abcdef".charAt(value & 0xf));
            }
            byte[] chars = hex.toString().getBytes(D5.a_2.b);
            byte[] sealed = keyStoreCipher.encrypt("fenrotec_db_key", chars);
            // Writing to a sibling .tmp file and then renaming means a failed write leaves the
            // existing key file unchanged.
            File tmpFile = new File(keyFile.getParentFile(), ErrorLogger.concat(keyFile.getName(), ".tmp"));
            FileOutputStream stream = new FileOutputStream(tmpFile);
            try {
                stream.write(sealed);
            } catch (Throwable writeError) {
                e_2.f(stream, writeError);
                throw writeError;
            }
            e_2.f(stream, null);
            if (!tmpFile.renameTo(keyFile)) {
                // The temporary file is removed and the error propagates out of provideKey.
                tmpFile.delete();
                throw new IOException("could not persist the sealed database key");
            }
            Log.i("DatabaseKeyProvider", "per-install database key created and sealed");
            return chars;
        } catch (Throwable error) {
            // Rethrows the original error, checked or not, without wrapping it.
            throw rethrow(error);
        }
    }

    /** Rekeys the database from the legacy key to the new key; the outcome is only logged, never thrown. */
    public void rekeyDatabase(File databaseFile, byte[] legacyKey, byte[] newKey) {
        Object rawResult;
        try {
            // A rekey failure is only logged; provideKey still returns the new key.
            sqlCipher.rekey(databaseFile, legacyKey, newKey);
            rawResult = E_2.a;
        } catch (Throwable rekeyError) {
            rawResult = h5.a_2.b(rekeyError);
        }
        if (!(rawResult instanceof kotlin.Result.Failure)) {
            Log.i("DatabaseKeyProvider", "database rekeyed to the per-install key");
        }
        Throwable rekeyError = n_2.a(rawResult);
        if (rekeyError != null) {
            Log.w("DatabaseKeyProvider",
                    "database rekey failed; will retry on the next open (" + rekeyError.getClass().getSimpleName() + ")");
            // Without a stored key, the next provideKey creates a key again and retries the rekey.
            this.keyFile.delete();
        }
    }

    public static void deleteDatabaseFiles(File databaseFile) {
        // Covers the main file plus its journal, WAL and shared-memory files; delete results are
        // ignored, so missing files are fine.
        for (String suffix : (List<String>) m_2.Y(new String[]{"", "-journal", "-wal", "-shm"})) {
            File f = new File(databaseFile.getParentFile(), ErrorLogger.concat(databaseFile.getName(), suffix));
            f.delete();
        }
    }

    /**
     * The generic cast lets a checked exception escape a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
