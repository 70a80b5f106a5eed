/*
 * Builds the Room database with a custom open-helper factory. The factory resolves the database
 * file from Room's configuration and wraps an encrypted helper around SQLCipher's own helper
 * factory. The key is supplied through a lambda, so every key the encrypted helper passes in
 * produces a new SQLCipher helper for the same configuration.
 */
package app.storage

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dbkey.CryptoHelper
import app.dbkey.DatabaseKeyProvider
import io.fenrotec.cab.data.local.room.FenroTecDatabase
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.io.File

/**
 * Room's open-helper factory for the app database: an [EncryptedSqliteHelper] that opens the file
 * through SQLCipher with the key of [keyProvider], and recovers it (rekey from the legacy key, or a
 * fresh database) when that key no longer opens it.
 */
class SealedKeyOpenHelperFactory(private val keyProvider: DatabaseKeyProvider) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // getDatabasePath gives the full path in the app's database folder; on first install the
        // file need not exist yet.
        val file = configuration.context.getDatabasePath(configuration.name)
        // The lambda casts the key to ByteArray, so the helper must hand it a byte array or the
        // cast throws.
        val helper = EncryptedSqliteHelper(file, configuration.name, keyProvider) { key ->
            R1.d_2.of(SupportOpenHelperFactory(key as ByteArray).create(configuration))
        }
        return R1.d_2.real(helper)
    }

    companion object {
        /**
         * Room passes this name to create through the configuration, so the file path and the
         * builder always agree.
         */
        const val DATABASE_NAME = "fenrotec.db"

        /**
         * The app database: [DATABASE_NAME] in the app's database folder, its key sealed by the
         * Keystore in `fenrotec_db.key` in the app's files, migrated from any version 1 to 8.
         */
        @JvmStatic
        fun build(context: Context): FenroTecDatabase {
            // A new key provider is built on each call and owned by the one factory created here.
            val keyProvider = DatabaseKeyProvider(CryptoHelper(), File(context.filesDir, "fenrotec_db.key"), DatabaseKeyChecker())
            // Without a registered migration for an older schema, Room refuses to open the
            // database, so the migration list must cover every path to the current version.
            return Room.databaseBuilder(context, FenroTecDatabase::class.java, DATABASE_NAME)
                .openHelperFactory(SealedKeyOpenHelperFactory(keyProvider))
                .addMigrations(*DatabaseMigrations.MIGRATIONS)
                .build()
        }
    }
}
