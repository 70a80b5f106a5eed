/*
 * Turns the mandatory update's stored version, notes and the keeper's latest download report into
 * the blocking update screen. UpdateRequiredScreen works out the installed version and hands
 * MandatoryUpdateContent the notes and both versions. It also passes a status that statusOf
 * derives from the report on every recomposition.
 */
@file:JvmName("UpdateRequiredScreens")

package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.update.MandatoryUpdateContent
import app.update.UpdatePhase
import app.update.state.InstallState
import app.update.state.UpdateStatus
import app.update.state.UpdateStatusDone
import app.update.state.UpdateStatusIdle
import app.updater.DownloadProgress

/**
 * The update-required screen that replaces the app while the update gate is blocked (the main
 * activity's content, LoginActionLambda): the mandatory update's notice for [versionName] with its
 * [releaseNotes] over the running [currentVersion] (the installed package's when null), and the
 * keeper's last [progress] as its status.
 */
@Composable
fun UpdateRequiredScreen(versionName: String, releaseNotes: String, progress: DownloadProgress?, modifier: Modifier?, currentVersion: String?) {
    val context = LocalContext.current
    // Falls back from the given version to the installed package's versionName, then to an empty
    // string, since versionName may be null.
    val installed = currentVersion ?: context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    // The test tag lets UI tests find the screen.
    Surface(modifier = Y.o_2.unwrap(modifier).fillMaxSize().testTag("mandatory_update_screen")) {
        MandatoryUpdateContent(releaseNotes, versionName, installed, statusOf(progress))
    }
}

/** The status block's state for the keeper's report: nothing before one; the download's share while downloading; installing after. */
private fun statusOf(progress: DownloadProgress?): UpdateStatus = when {
    // Before any report arrives the status block stays idle.
    progress == null -> UpdateStatusIdle
    // The percent uses integer division and is truncated: 512 of 2048 bytes gives 25. A total of 0
    // or less means the size is unknown, so the percent is null and nothing is divided by zero.
    // VERIFYING falls to the installing state below, like INSTALLING.
    progress.phase == UpdatePhase.DOWNLOADING ->
        UpdateStatusDone(InstallState.DOWNLOADING, if (progress.bytesTotal > 0) (progress.bytesDone * 100 / progress.bytesTotal).toInt() else null, null, null)
    else -> UpdateStatusDone(InstallState.INSTALLING, null, null, null)
}
