package app.update

import updates.UpdateSummaryDecision

/** A refused update-summary signal, with the first check it failed: sender, target, cause or count. */
data class RefusedUpdateFailureSummary(@JvmField val reason: String) : UpdateSummaryDecision
