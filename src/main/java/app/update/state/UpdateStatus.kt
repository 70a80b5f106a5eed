/*
 * Models the mandatory update's status as a closed set of cases, so the status block can pick its
 * drawing with an exhaustive when. Idle, checking and failed carry no data. An interrupted
 * download carries its stage and its cause. An update under way carries its install step, its
 * percent and two optional version names.
 */
package app.update.state

/**
 * Where the cab's mandatory update stands, as the update screen's status block draws it
 * (`CursorColumnIndex.UpdateStatusContent`): nothing yet, checking, a download interrupted at a
 * stage, failed, or under way (downloading with its percent, installing, or failed to install).
 */
sealed interface UpdateStatus

/** Nothing to show. */
data object UpdateStatusIdle : UpdateStatus

/** The update is being looked up. */
data object UpdateStatusChecking : UpdateStatus

/** The update failed: the status block shows the failure over a full track. */
data object UpdateStatusFailed : UpdateStatus

/** A download interrupted at [progress] (its stage), to be retried or waiting for the network ([reason]). */
data class UpdateStatusDownloading(val progress: DownloadStage, val reason: DownloadState) : UpdateStatus

/**
 * The update under way: [state] picks the text, [percent] the downloaded share (null: not known);
 * [downloaded] is the version being installed and [total] the one it replaces (the screen names
 * both only when both are known).
 */
data class UpdateStatusDone(val state: InstallState, val percent: Int?, val downloaded: String?, val total: String?) : UpdateStatus

/** The stage at which a download stopped: by its name, or by its number. */
sealed interface DownloadStage

/**
 * A stage known by its name. As a data class, two stages with equal names compare equal.
 */
data class DownloadProgressNamed(val name: String) : DownloadStage

/**
 * A stage known only by its number. Equality is by index alone, so stage 3 equals any other stage
 * 3.
 */
data class DownloadProgressAnonymous(val index: Int) : DownloadStage

/** Why a download stopped: it will be retried, or the network went away (or the download was cancelled). */
enum class DownloadState { RETRYING, NETWORK_OR_CANCELLED }

/** The update's step once under way; the status text is chosen by its order. */
enum class InstallState { DOWNLOADING, INSTALLING, FAILED }
