package app.liveness

/** What a checklist resync ([ChecklistSync.resync]) did: skipped, refreshed the stored catalog, or failed. */
enum class ResyncOutcome { SKIPPED, REFRESHED, FAILED }
