/*
 * Checks the whole string against the pattern: "aa:BB:01:23:45:67" passes, while dashes or a
 * seventh group fail.
 */
package identity

/** A Wi-Fi MAC address as the keeper sends it: six two-digit hex groups separated by colons. */
object MacValidator {
    private val MAC = Regex("[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}")

    fun isValid(value: String): Boolean = MAC.matches(value)
}
