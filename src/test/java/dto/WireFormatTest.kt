/*
 * Decodes server-shaped JSON through the project's serializers and checks that encoding and
 * decoding again gives an equal value. It then asserts how individual fields map. Both tests go
 * through roundTrip, which takes its value type from the variable the result is assigned to.
 */
package dto

import fueling.FuelTarget
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server's JSON decodes through the project's own serializers and encodes back to the same fields. */
class WireFormatTest {
    /**
     * ignoreUnknownKeys lets the "extra" field in the cycle configuration through without failing
     * the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, text: String): T {
        val s = serializer as KSerializer<T>
        val decoded = json.decodeFromString(s, text)
        // Comparing two decoded values rather than two texts keeps the check independent of field
        // order and of whether defaults are written out.
        assertEquals(decoded, json.decodeFromString(s, json.encodeToString(s, decoded)))
        return decoded
    }

    @Test
    fun cycleConfigurationRoundTrips() {
        val config: CycleConfigDto = roundTrip(
            CycleConfigDto.Companion.serializer(),
            """{"id":"cc-1","mineId":"mine-1","name":"Pit A to Crusher","loaderEquipmentId":"eq-7",
               "estLoadSec":180,"versionNo":3,"extra":"ignored",
               "routes":[{"id":"r1","materialId":"m1","material":"Ore","isDefault":true}],
               "subareas":[{"subareaId":"s1","ordinal":2,"destinations":[{"areaId":"a9","name":"Crusher"}]}]}"""
        )
        // The JSON key "id" lands in cycleConfigId. estDumpSec and destinations are absent from
        // the text, so they come out as null and an empty list.
        assertEquals("cc-1", config.cycleConfigId)
        assertEquals(180, config.estLoadSec)
        assertNull(config.estDumpSec)
        val route = config.routes.single() as CycleRouteDto
        assertEquals("Ore", route.material)
        assertEquals(true, route.isDefault)
        val subarea = config.subareas.single() as CycleSubareaDto
        assertEquals("a9", (subarea.destinations.single() as AreaRefDto).areaId)
        assertEquals(emptyList<Any>(), config.destinations)
    }

    @Test
    fun fuelTargetRoundTrips() {
        val target: FuelTarget = roundTrip(
            FuelTarget.Companion.serializer(),
            """{"equipmentId":"eq-3","tag":"CAT-793","equipmentTypeCode":"HaulTruck","tankLiters":4000}"""
        )
        assertEquals("CAT-793", target.tag)
        assertEquals(4000, target.tankLiters)
        assertNull(target.equipmentModelName)
    }
}
