package app.network

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.analytics.InstallIdStore
import app.analytics.MirrorStore
import app.api.AuthApi
import app.auth.SessionRotator
import app.auth.TokenRotationRecord
import app.dbkey.CryptoHelper
import app.equipment.DevicePairing
import app.di.NetworkModule
import app.operator.KeystoreSecureTokenStore
import app.operator.SessionStore
import app.pairing.PairingCoordinator
import app.pairing.PairingRepository
import app.storage.SealedKeyOpenHelperFactory
import backend.BackendServer
import input.session.MonotonicSource
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import standin.AndroidKeyStoreStandIn

/** The app's network objects joined as the object graph joins them, pointed at a fresh server stand-in. */
class CabNetwork : AutoCloseable {
    val server: BackendServer = BackendServer.start()
    val context: Context = ApplicationProvider.getApplicationContext()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val json = NetworkModule.provideJson()
    val sessionStore: SessionStore
    val pairingStore: PairingRepository
    val installIds: InstallIdStore
    val rotationRecord = TokenRotationRecord()
    val rotator: SessionRotator
    val pairing: PairingCoordinator
    val retrofit: Retrofit
    val authApi: AuthApi
    val client: okhttp3.OkHttpClient

    init {
        AndroidKeyStoreStandIn.install()
        NetworkModule.baseUrl = server.baseUrl
        NetworkModule.streamHost = server.baseUrl
        sessionStore = SessionStore(KeystoreSecureTokenStore(context.getSharedPreferences("secure", 0), CryptoHelper(), json))
        pairingStore = PairingRepository(dataStore("device_pairing"), CryptoHelper(), json, Dispatchers.IO)
        installIds = InstallIdStore(dataStore("install_id"), MirrorStore(context.getSharedPreferences("mirror", 0)), Dispatchers.IO)
        rotator = SessionRotator({ authApi }, sessionStore, T5.c_2(json), installIds, rotationRecord, MonotonicSource(), G5.s_2.of(scope))
        pairing = PairingCoordinator(pairingStore, scope)
        client = NetworkModule.provideOkHttpClient(sessionStore, pairing, rotator)
        retrofit = NetworkModule.provideRetrofit(client, json)
        authApi = NetworkModule.provideRetrofit(NetworkModule.provideAuthClient(client), json).create(AuthApi::class.java)
    }

    fun dataStore(name: String) = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile(name) }

    /** The app's Room database (opened on first use, closed with the network). */
    private val openDb = lazy { SealedKeyOpenHelperFactory.build(context) as FenroTecDatabase_Impl }
    val db by openDb

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    val loginService by lazy {
        LoginService(authApi, sessionStore, json, installIds, G5.s_2.of(scope), rotationRecord, MonotonicSource())
    }

    fun signIn(password: String = "Faena2026!") =
        runBlocking { PairingRequest(loginService, "supervisor@fenrotec.example", password).invoke() }

    /** Stores a pairing in [mineId] and waits until the mine-id header follows it. */
    fun pairIn(mineId: String, equipmentId: String = "eq-cam-101") = runBlocking {
        pairingStore.saveBlob(
            DevicePairing(
                null, mineId, "Mina", equipmentId, "CAM-101", "793F", "et-haul", "co-1", "FenroTec", "HaulTruck",
                "em-cat793", "America/Santiago", null, "2026-01-05T08:00:00Z", "ten-fenrotec", listOf(), listOf(), listOf(),
                true, false,
            ),
        )
        while (pairing.pairingToken != mineId) Thread.sleep(10)
    }

    override fun close() {
        scope.cancel()
        server.stop()
        if (openDb.isInitialized()) db.close()
    }
}
