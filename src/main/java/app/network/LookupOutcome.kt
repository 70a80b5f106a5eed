package app.network

/** A registry look-up that may fail: [Resolved] with what the registry says, or [Unresolved]. */
sealed interface LookupOutcome<out T>

/** The registry answered; [value] may be null when it knows the item has none. */
data class Resolved<out T>(val value: T) : LookupOutcome<T>

/** No answer to go by (offline, refused, unknown item): try again later. */
data object Unresolved : LookupOutcome<Nothing>

/** The outcome of a stale-map refresh in [RegistryCache]. */
sealed interface CodeByName

/** The map was fetched again. */
data class Refreshed(val codeMap: Map<String, String>) : CodeByName

/** The fetch failed; the cached map stays. */
data object FetchFailed : CodeByName

/** The map is younger than a minute: not fetched again. */
data object Expired : CodeByName
