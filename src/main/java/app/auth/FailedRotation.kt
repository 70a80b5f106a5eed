package app.auth

/** A rotation that did not mint a token: the token it concerned ("" for none), when, and its outcome. */
data class FailedRotation(@JvmField val token: String, @JvmField val atElapsedMs: Long, @JvmField val kind: RotationOutcome)
