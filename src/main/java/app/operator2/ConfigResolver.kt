/*
 * Builds a CatalogSlice for the home. It settles which pairing to use, loads the active codes,
 * resolves the pairing's three id lists against profiles and adds the code names. All of this runs
 * inside one coroutineScope, whose failure reaches the caller.
 */
package app.operator2

import app.equipment.CycleType
import app.equipment.DevicePairing
import app.network.ActiveCodesLoader
import app.network.CodeNamesLoader
import app.network.ProfileRepository
import app.network.ResolveCodeSummaries
import app.network.ResolveCodesByIds
import app.pairing.PairingStore
import kotlinx.coroutines.coroutineScope

/**
 * The code catalog of the paired machine as the home shows it: every active code, the machine's
 * primary, secondary and stop codes (the id lists its pairing carries) and the codes' names.
 */
class ConfigResolver(private val profiles: ProfileRepository, private val pairingStore: PairingStore) {

    /**
     * The catalog slice for [cycleType]; a null [pairing] reads the stored one. Without a pairing
     * the machine lists are empty and only the active codes remain.
     */
    suspend fun load(cycleType: CycleType, pairing: DevicePairing?): CatalogSlice = coroutineScope {
        // getLastBlob may also give null, and then every id list below is empty.
        val paired = pairing ?: pairingStore.getLastBlob()
        val codes = ActiveCodesLoader(profiles).invoke(this)
        // Primary ids go through ResolveCodeSummaries; secondary and stop ids go through
        // ResolveCodesByIds.
        val primary = ResolveCodeSummaries(profiles, paired?.primaryOperationCodeIds ?: emptyList()).invoke(this)
        val secondary = ResolveCodesByIds(profiles, paired?.secondaryOperationCodeIds ?: emptyList()).invoke(this)
        val stops = ResolveCodesByIds(profiles, paired?.paradaOperacionalCodeIds ?: emptyList()).invoke(this)
        // No secondary list means the whole Operation category is offered.
        CatalogSlice(codes, primary, secondary.takeIf { it.isNotEmpty() }, stops, LinkedHashMap(CodeNamesLoader(profiles).load()))
    }
}
