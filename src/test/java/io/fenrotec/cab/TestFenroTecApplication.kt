package io.fenrotec.cab

import standin.AndroidKeyStoreStandIn

/**
 * The application Robolectric creates for every test (it picks Test + the manifest's class name):
 * the keystore stand-in goes in first, as the device's keystore is there before any app code runs.
 */
class TestFenroTecApplication : FenroTecApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        super.onCreate()
    }
}
