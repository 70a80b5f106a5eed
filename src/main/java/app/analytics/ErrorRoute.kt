package app.analytics

/** Where a device-health reply leads ([app.ui.util.parseErrorResponse]). */
enum class ErrorRoute {
    /** Taken: the sync flags it had raised are cleared. */
    SUCCESS,

    /** Refused for another reason than the device or the mine: nothing changes. */
    AUTH_CONFIRMED,

    /** The mine refused the device (403 MINE_FORBIDDEN): sync pauses for the mine. */
    PAUSE_GRACE,

    /** The session itself was refused (401, or a 403 for a malformed device claim). */
    SESSION_DEAD,

    /** The device's binding was refused (403 DEVICE_*): the local claim decides. */
    DEVICE_BINDING,

    /** Any other 403. */
    FORBIDDEN_DENY,
}

/** How the local device claim compares with this device ([app.ui2.deviceAgreement]). */
enum class DeviceAgreement { AGREEMENT, MISMATCH, UNJUDGED, MALFORMED }
