package app.network

/** An access token with the elapsed-realtime instant at which it was minted (sign-in or rotation). */
data class IssuedToken(@JvmField val atElapsedMs: Long, @JvmField val token: String)
