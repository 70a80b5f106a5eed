package io.fenrotec.cab

import app.di.NetworkModule
import backend.BackendServer
import kotlinx.coroutines.cancel
import standin.AndroidKeyStoreStandIn

/**
 * The application Robolectric creates for every test (it picks Test + the manifest's class name):
 * the keystore stand-in goes in first, as the device's keystore is there before any app code runs,
 * and the network setting points the app at a fresh server stand-in on this machine.
 */
class TestFenroTecApplication : FenroTecApplication() {
    val server: BackendServer = BackendServer.start()

    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        NetworkModule.baseUrl = server.baseUrl
        NetworkModule.streamHost = server.baseUrl
        super.onCreate()
    }

    override fun onTerminate() {
        // The app's background loops end with the test, so they don't run on beside the next tests.
        (component.scopeProvider.get() as kotlinx.coroutines.CoroutineScope).cancel()
        server.stop()
        super.onTerminate()
    }
}
