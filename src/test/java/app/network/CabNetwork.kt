/*
 * Gathers the application's own network objects from its component, so a test works with the same
 * instances the app uses, against the server that the test application holds. Tests open it with
 * use so that close runs at the end. close cancels the harness's IO scope, then cancels and joins
 * the app's own scope, waiting at most five seconds. signIn and pairIn drive the app into a
 * signed-in, paired state. Tests call signIn first and pairIn after, because calls that depend on
 * a mine read it from the stored pairing.
 */
package app.network

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.analytics.InstallIdStore
import app.api.AuthApi
import app.auth.SessionRotator
import app.auth.TokenRotationRecord
import app.equipment.DevicePairing
import app.operator.SessionStore
import app.pairing.PairingCoordinator
import app.pairing.PairingRepository
import backend.BackendServer
import io.fenrotec.cab.FenroTecApplication
import io.fenrotec.cab.TestFenroTecApplication
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.serialization.json.Json
import retrofit2.Retrofit

/** The app's network objects from the running app's object graph, pointed at the app's server stand-in. */
class CabNetwork : AutoCloseable {
    /**
     * The application context must be the test application for the casts of it below to succeed;
     * otherwise they throw ClassCastException.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    val server: BackendServer = (context as TestFenroTecApplication).server
    val graph = (context as FenroTecApplication).component
    /**
     * Scope for the data stores and repositories a test builds by hand; SupervisorJob keeps one
     * failed child from cancelling the others, and close cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val json = graph.jsonProvider.get() as Json
    val sessionStore = graph.sessionStoreProvider.get() as SessionStore
    val pairingStore = graph.pairingStoreProvider.get() as PairingRepository
    val installIds = graph.installIdStoreProvider.get() as InstallIdStore
    val rotationRecord = graph.tokenRotationRecordProvider.get() as TokenRotationRecord
    val rotator = graph.sessionRotatorProvider.get() as SessionRotator
    val pairing = graph.pairingCoordinatorProvider.get() as PairingCoordinator
    val retrofit = graph.retrofitProvider.get() as Retrofit
    val authApi = graph.authApiProvider.get() as AuthApi
    val client = graph.okHttpClientProvider.get() as okhttp3.OkHttpClient

    /**
     * Each call creates a new DataStore over the named file, and DataStore allows only one active
     * instance per file in a process, so a test creates one per name and passes that instance
     * around.
     */
    fun dataStore(name: String) = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile(name) }

    /**
     * The app's Room database. It stays open when the network closes: view models that a test leaves behind still
     * read it from Room's threads, and a query running as it closed failed as an uncaught exception.
     */
    val db by lazy { graph.provider2.get() as FenroTecDatabase_Impl }

    /**
     * Builds an implementation of the interface T from the app's Retrofit, so its calls go through
     * the client the app configured.
     */
    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    val loginService by lazy { graph.loginServiceProvider.get() as LoginService }

    /**
     * Runs the app's login flow for the supervisor account and returns the login result, which
     * callers may check for success or failure.
     */
    fun signIn(password: String = "Faena2026!") =
        runBlocking { PairingRequest(loginService, "supervisor@fenrotec.example", password).invoke() }

    /** Stores a pairing in [mineId] and waits until the mine-id header follows it. */
    fun pairIn(mineId: String, equipmentId: String = "eq-cam-101") = runBlocking {
        // Only mineId and equipmentId vary between calls; every other field of the stored pairing
        // is fixed.
        pairingStore.saveBlob(
            DevicePairing(
                null, mineId, "Mina", equipmentId, "CAM-101", "793F", "et-haul", "co-1", "FenroTec", "HaulTruck",
                "em-cat793", "America/Santiago", null, "2026-01-05T08:00:00Z", "ten-fenrotec", listOf(), listOf(), listOf(),
                true, false,
            ),
        )
        // Saving the blob does not update the coordinator at once, so this polls until its
        // pairingToken equals mineId; a request sent before then may still carry the previous
        // mine.
        app.liveness.awaitThat("the mine-id header to follow the pairing") { pairing.pairingToken == mineId }
    }

    override fun close() {
        // The harness's scope is cancelled first, stopping data stores and loops a test started
        // before the app's scope is joined.
        scope.cancel()
        // the app's own loops (its scope) end with the test
        runBlocking { withTimeoutOrNull(5_000) { (graph.scopeProvider.get() as CoroutineScope).coroutineContext.job.cancelAndJoin() } }
    }
}
