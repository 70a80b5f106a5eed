/*
 * Supplies the shared networking pieces: a JSON codec, the IO dispatcher, the base OkHttp client
 * with auth headers and 401 rotation, two clients derived from it, and Retrofit over the base URL.
 * The derived clients come from newBuilder, so they keep the base client's interceptors,
 * connection pool and dispatcher and change only the authenticator or the read timeout. A null dns
 * leaves OkHttp's system resolver in place. Every provide call builds a new object, and sharing is
 * left to the caller.
 */
package app.di

import app.auth.BearerAuthInterceptor
import app.auth.MineIdInterceptor
import app.auth.SessionRotator
import app.operator.SessionStore
import app.pairing.PairingCoordinator
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The backend client: one OkHttp client (bearer and mine-id headers, token rotation on a 401, the bounded
 * resolver) and the Retrofit instance the app's API interfaces are created from.
 */
object NetworkModule {
    /**
     * The backend's REST base URL. The app talks to its own host; a build or test that runs against another
     * server sets this before the object graph is built.
     */
    @JvmStatic
    @Volatile
    var baseUrl: String = "https://api.backend.example/"

    /** The host of the server-sent event streams (`stream/device`, `stream/messaging`); set like [baseUrl]. */
    @JvmStatic
    @Volatile
    var streamHost: String = "https://backend.example"

    /** The JSON of every request and response: unknown keys are ignored, as a newer server may send more. */
    @JvmStatic
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    /** The dispatcher of the repositories' disk and network work: the IO pool. */
    @JvmStatic
    fun provideDispatcher(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    /**
     * The client of every backend call: the session's bearer token and the paired mine's id on each request,
     * and a 401 answered by one rotation of the session ([SessionRotator]) and a replay.
     */
    @JvmStatic
    @JvmOverloads
    fun provideOkHttpClient(
        sessionStore: SessionStore,
        pairing: PairingCoordinator,
        rotator: SessionRotator,
        dns: Dns? = null,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(BearerAuthInterceptor(sessionStore))
        .addInterceptor(MineIdInterceptor(pairing))
        .authenticator(rotator)
        .apply { if (dns != null) dns(dns) }
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * The client of the auth calls (sign-in, refresh): the same headers, but no rotation on a 401, since a refused
     * refresh is itself a 401 and must reach the rotation as its answer.
     */
    @JvmStatic
    fun provideAuthClient(client: OkHttpClient): OkHttpClient =
        client.newBuilder().authenticator(okhttp3.Authenticator.NONE).build()

    /** The streams' client: the same one, with no read timeout, since an event may be minutes apart. */
    @JvmStatic
    fun provideStreamClient(client: OkHttpClient): OkHttpClient =
        client.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build()

    /**
     * baseUrl is read when this runs, so a change made after a Retrofit is built reaches only
     * Retrofits built later. Retrofit rejects a base URL whose path does not end in a slash, which
     * the default satisfies. The converter decodes every response body with the Json passed in, so
     * its ignoreUnknownKeys setting applies to all API calls.
     */
    @JvmStatic
    fun provideRetrofit(client: OkHttpClient, json: Json): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
}
