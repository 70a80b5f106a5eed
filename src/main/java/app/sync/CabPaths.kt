package app.sync

/** The cab's rules on which pairing a signed-in session may act for. */
object CabPaths {
    /**
     * A pairing acts for the session's tenant: a pairing stamped with a tenant must name the
     * session's; one made before pairings carried a tenant (blank) is not refused for it.
     */
    @JvmStatic
    fun isPairingTenantMatch(pairingTenantId: String?, sessionTenantId: String?): Boolean =
        pairingTenantId.isNullOrBlank() || pairingTenantId == sessionTenantId
}
