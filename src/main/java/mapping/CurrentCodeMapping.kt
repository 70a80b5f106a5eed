/*
 * Turns a current-code response into a ServerRecord, then that record into the app's
 * EquipmentCurrentCode model. toEquipmentRecord cleans the DTO, turning blank text into null and
 * timestamps into epoch milliseconds, and may drop the record. toCurrentCodeModel copies the
 * record, parses its type text and marks it as coming from the server.
 */
package mapping

import android.util.Log
import app.equipment.EquipmentCurrentCode
import app.equipment.EquipmentStatusLabels
import app.equipment.OperationType
import app.equipment.SyncSource
import app.network.ServerRecord
import dto.ResponseInfo
import java.time.OffsetDateTime

/*
 * The current code's mappings that the current-code store calls as `mapping.*`: the three that
 * stand in app/ui/UiHelpersKt.kt (the central UI file, left out), taken here with the DTO's and the
 * server record's field names.
 */

internal fun parseCurrentCodeType(raw: String): OperationType = when (raw) {
    "Operation" -> OperationType.Operation
    "Maintenance" -> OperationType.Maintenance
    else -> {
        // Matching is case-sensitive. Blank input also becomes Operation, but without a log line.
        if (!raw.isBlank()) Log.w("CurrentCode", "unknown current-code type — reading it as Operation")
        OperationType.Operation
    }
}

/**
 * Arguments are positional and must follow the model constructor's order. The type text is parsed
 * here, so an unknown value is logged each time a record is mapped.
 */
internal fun ServerRecord.toCurrentCodeModel(): EquipmentCurrentCode =
    EquipmentCurrentCode(
        equipmentId, token, codeId, name, parseCurrentCodeType(type), group, groupCode, logout, occurredAtMs, operatorId,
        SyncSource.SERVER, codeStartedAtMs,
    )

// Maps the API DTO to a [ServerRecord]. Blank strings count as missing; the record is dropped (null)
// when it has neither a code value nor a code id, or when occurredAt is missing or unparsable.
internal fun ResponseInfo.toEquipmentRecord(equipmentId: String): ServerRecord? {
    // A blank code id becomes null here and is stored as an empty string in the record.
    val id = codeId?.takeIf { it.isNotBlank() }
    // The token falls back to the code id, so a record with only an id still keeps it as its token.
    val tokenValue = codeValue?.takeIf { it.isNotBlank() } ?: id ?: return null
    // Only occurredAt is required. codeStartedAt goes through the same parser, but a bad value
    // there only leaves that field null.
    val occurredAtMs = parseTimestampMillis(occurredAt) ?: return null
    // The name falls back from codeName, to the token's pt-BR label, to the token itself. For
    // example, with codeValue "X", a blank codeName and no label for "X", the name is "X". A null
    // codeType is stored as "", which the model mapping reads as Operation without logging.
    return ServerRecord(
        equipmentId,
        tokenValue,
        id ?: "",
        codeName?.takeIf { it.isNotBlank() } ?: EquipmentStatusLabels.labels[tokenValue]?.get("pt-BR") ?: tokenValue,
        codeType ?: "",
        codeGroup?.takeIf { it.isNotBlank() },
        codeGroupCode?.takeIf { it.isNotBlank() },
        logout,
        occurredAtMs,
        operatorId?.takeIf { it.isNotBlank() },
        parseTimestampMillis(codeStartedAt),
    )
}

// Text that OffsetDateTime cannot parse (for example without a zone offset) gives null.
private fun parseTimestampMillis(raw: String?): Long? =
    raw?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
