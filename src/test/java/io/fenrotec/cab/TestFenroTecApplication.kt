/*
 * Sets the process up for every test before handing over to the app's own onCreate. In order, it
 * installs the keystore, seeds and reads the Play services version entry, runs the startup
 * initializer, and points NetworkModule at a BackendServer made with this application. On teardown
 * it cancels the app's scope before stopping that server. stopAppLoops lets a test do the
 * cancelling early.
 */
package io.fenrotec.cab

import android.os.Bundle
import androidx.startup.InitializationProvider
import app.di.NetworkModule
import backend.BackendServer
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreStandIn

/**
 * The application Robolectric creates for every test (it picks Test + the manifest's class name):
 * the keystore stand-in goes in first, as the device's keystore is there before any app code runs,
 * and the network setting points the app at a fresh server stand-in on this machine.
 */
class TestFenroTecApplication : FenroTecApplication() {
    /**
     * Started while the application object is built, before onCreate, so its baseUrl is ready when
     * onCreate reads it. Each application instance gets a server of its own.
     */
    val server: BackendServer = BackendServer.start()

    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        // The Play services version entry that play-services-basement's manifest brings (this build merges no library
        // manifests), in every test's app. Play services reads it once a process and keeps what it read: it is read here,
        // before any app code runs, as a capture left running by an earlier test could otherwise read it between two
        // tests' apps, find none, and leave every later location request of the run failing.
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo!!.apply {
            // Any metadata already present is kept, and only the version entry is added or
            // replaced.
            metaData = (metaData ?: Bundle()).apply { putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) }
        }
        // The result is discarded. Only the read itself matters here.
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        // The lifecycle-process initializer that the manifest's androidx.startup provider runs on a device before the
        // app's onCreate (Robolectric starts no manifest providers): the app's foreground observers then see the activities.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Both the REST base URL and the stream host get the same server address. They are set
        // before super.onCreate, so any app code it starts sees this server.
        NetworkModule.baseUrl = server.baseUrl
        NetworkModule.streamHost = server.baseUrl
        super.onCreate()
    }

    /** Ends the app's own loops (its scope), which open the database from the start. */
    fun stopLoops() {
        // Cancels the scope's job and waits for its children to finish, for at most 5 seconds. On
        // timeout, withTimeoutOrNull returns null instead of throwing.
        runBlocking { withTimeoutOrNull(5_000) { (component.scopeProvider.get() as CoroutineScope).coroutineContext.job.cancelAndJoin() } }
    }

    override fun onTerminate() {
        // The app's background loops end with the test, so they don't run on beside the next tests.
        stopLoops()
        // The server stops only after the loops are cancelled, so none of them is still calling
        // it.
        server.stop()
        super.onTerminate()
    }
}

/** For tests that open the database files themselves: the running app's own loops end first. */
fun stopAppLoops() = androidx.test.core.app.ApplicationProvider.getApplicationContext<TestFenroTecApplication>().stopLoops()
