/*
 * Passes the update screen's notes, versions and status to UpdateScreenContent, then runs the
 * composable lambda it returns in the current composition.
 */
package app.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.checklist.UpdateScreenContent
import app.update.state.UpdateStatus

/**
 * The mandatory update screen's body (`CursorColumnIndex.MandatoryUpdateScreen` hosts it): the
 * centred update notice with [releaseNotes], the version line from [currentVersion] to
 * [versionName] and the [status] block, drawn by the update variant of `UpdateScreenContent`.
 */
@Composable
fun MandatoryUpdateContent(releaseNotes: String, versionName: String, currentVersion: String, status: UpdateStatus) {
    // The arguments go in the order notes, target version, current version, status. The lambda
    // runs with the current composer wrapped and no change bits set.
    UpdateScreenContent(releaseNotes, versionName, currentVersion, status).invoke(M.p_2.wrap(currentComposer), 0)
}
