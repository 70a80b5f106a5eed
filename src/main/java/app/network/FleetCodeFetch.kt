package app.network

import fleet.FleetService

/** Busca uma página de códigos na frota; identificadores em branco seguem como null. */
class FleetCodeFetch(
    private val fleetService: FleetService,
    private val deviceId: String?,
    private val serialNumber: String,
) : suspend (Int, Int) -> FleetCodeData {
    /**
     * An empty or blank identifier is sent as null, so the service receives either a real value or
     * nothing.
     */
    override suspend fun invoke(page: Int, pageSize: Int): FleetCodeData = fleetService.fetchPage(
        codesOnly = true,
        deviceId = deviceId?.takeIf { !it.isBlank() },
        serialNumber = serialNumber.takeIf { it.isNotBlank() },
        page = page,
        pageSize = pageSize,
    )
}
