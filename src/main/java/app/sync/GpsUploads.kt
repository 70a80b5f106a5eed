/*
 * Converts buffered GPS rows into upload DTOs and computes a text signature of which optional
 * fields a batch carries.
 */
package app.sync

import app.entity.GpsBufferEntity
import dto.GpsReadingDto
import java.time.Instant

/** A buffered fix as the batch upload sends it (`fixTime` as an ISO-8601 instant). */
fun GpsBufferEntity.toUploadReading(): GpsReadingDto = GpsReadingDto(
    latitude, longitude, altitude?.toFloat(), accuracyM, speedKmh, headingDeg,
    Instant.ofEpochMilli(fixTime).toString(), source, satellites, cn0DbHz, hdop,
)

/**
 * The shape of a batch: which optional fields its readings carry, by source. A rejected batch
 * whose shape the server accepted in the same pass is not refused for its form.
 */
fun gpsBatchShape(rows: List<GpsBufferEntity>): String =
    rows.map { row ->
        val present = listOf(row.altitude, row.accuracyM, row.speedKmh, row.headingDeg, row.satellites, row.cn0DbHz, row.hdop)
        // Each row becomes its source plus a seven-character presence mask in the listed field
        // order. For example, source A with only accuracy and hdop set gives A:0100001. Duplicates
        // are dropped and the rest are sorted, so row order never changes the result, and an empty
        // batch gives "".
        row.source + ":" + present.joinToString("") { if (it == null) "0" else "1" }
    }.distinct().sorted().joinToString(";")
