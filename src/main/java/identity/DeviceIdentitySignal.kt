package identity

/** A device-identity broadcast the receiver accepted: the Wi-Fi MAC and the keeper's version, either may be null. */
data class AcceptedSignal(val mac: String?, val keeperVersion: String?)

/** A device-identity broadcast the receiver refused, with the reason ("sender", "mac"). */
data class IgnoredSignal(val reason: String)
