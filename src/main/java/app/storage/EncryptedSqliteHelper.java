/*
 * Lazily builds a wrapped R1.d_2 helper from the key the provider returns and forwards N() to it,
 * guarding the delegate and the remembered write-ahead-logging flag with one lock. When N() throws
 * SQLException, it recovers a usable key: it reads or creates the sealed key and keeps it if the
 * file opens with it; otherwise it rekeys from the fixed device key, or deletes the files when
 * neither key opens. It then closes and discards the delegate, builds a new one with the recovered
 * key and retries N() once.
 */
package app.storage;

import android.database.SQLException;
import android.util.Log;

import app.dbkey.DatabaseKeyProvider;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import v5.p_2;

public final class EncryptedSqliteHelper implements R1.d_2 {
    public final File file;
    public final u5.c_2 factory;
    public final DatabaseKeyProvider keyProvider;
    public final Object lock;
    public R1.d_2 delegate;
    /**
     * Null until setWriteAheadLoggingEnabled is called; after that, each newly built delegate gets
     * the same setting.
     */
    public Boolean writeAheadLogging;

    public EncryptedSqliteHelper(File file, String str, DatabaseKeyProvider keyProvider, u5.c_2 factory) {
        p_2.f("keyProvider", keyProvider);
        this.file = file;
        this.keyProvider = keyProvider;
        this.factory = factory;
        this.lock = new Object();
    }

    @Override
    public R1.a_2 N() {
        u5.c_2 jsonLambda18 = helper -> ((R1.d_2) helper).N();
        try {
            return (R1.a_2) jsonLambda18.m(getDelegate());
        } catch (SQLException exception) {
            // Açılış başarısız olursa anahtarı kurtarıp yardımcıyı yeniden oluşturur.
            DatabaseKeyProvider keyProvider = this.keyProvider;
            File file = this.file;
            byte[] bArr = null;
            // Synchronizing on the provider stops two helpers that share it from checking,
            // rekeying or deleting the same file at once.
            synchronized (keyProvider) {
                if (file != null) {
                    if (file.exists()) {
                        bArr = keyProvider.readSealedKey();
                        // With no stored sealed key a new one is created, so bArr is non-null
                        // whenever the file exists.
                        if (bArr == null) {
                            bArr = keyProvider.createSealedKey();
                        }
                        if (!keyProvider.sqlCipher.canOpen(file, bArr)) {
                            byte[] defaultKey = DatabaseKeyProvider.fixedDeviceKey;
                            if (keyProvider.sqlCipher.canOpen(file, DatabaseKeyProvider.fixedDeviceKey)) {
                                keyProvider.rekeyDatabase(file, DatabaseKeyProvider.fixedDeviceKey, bArr);
                            } else {
                                Log.w("DatabaseKeyProvider", "database is unopenable with any known key; resetting");
                                // After deletion bArr still holds the sealed key, so the retry
                                // below still runs with it.
                                DatabaseKeyProvider.deleteDatabaseFiles(file);
                            }
                        }
                    }
                }
            }
            // A null or missing file leaves bArr null, so the original exception is rethrown
            // without a retry.
            if (bArr == null) {
                throw exception;
            }
            Log.w("SealedKeyOpenHelper", "database open failed; retrying after key recovery");
            synchronized (this.lock) {
                try {
                    Closeable delegate = this.delegate;
                    if (delegate != null) {
                        delegate.close();
                    }
                } catch (Throwable ignored) {
                    h5.a_2.b(ignored);
                }
                this.delegate = null;
            }
            R1.d_2 recreated;
            synchronized (this.lock) {
                // The recovered key is used directly instead of asking provideKey again; a second
                // SQLException from this retry propagates.
                recreated = (R1.d_2) this.factory.m(bArr);
                Boolean enabled = this.writeAheadLogging;
                if (enabled != null) {
                    recreated.setWriteAheadLoggingEnabled(enabled.booleanValue());
                }
                this.delegate = recreated;
            }
            return (R1.a_2) jsonLambda18.m(recreated);
        }
    }

    public final R1.d_2 getDelegate() {
        R1.d_2 helper;
        synchronized (this.lock) {
            helper = this.delegate;
            if (helper == null) {
                helper = (R1.d_2) this.factory.m(this.keyProvider.provideKey(this.file));
                Boolean enabled = this.writeAheadLogging;
                if (enabled != null) {
                    helper.setWriteAheadLoggingEnabled(enabled.booleanValue());
                }
                this.delegate = helper;
            }
        }
        return helper;
    }

    @Override
    public void close() throws IOException {
        synchronized (this.lock) {
            Closeable delegate = this.delegate;
            if (delegate != null) {
                delegate.close();
            }
            this.delegate = null;
        }
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        synchronized (this.lock) {
            this.writeAheadLogging = Boolean.valueOf(z);
            R1.d_2 delegate = this.delegate;
            if (delegate != null) {
                delegate.setWriteAheadLoggingEnabled(z);
            }
        }
    }
}
