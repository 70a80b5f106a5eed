/*
 * Provides helpers for the UI. They cover binary searches over sorted ParagraphInfo segments (by
 * text offset, line index or vertical position), a media-type grammar check, cached reflective
 * reads of Location's masks, mappers from server DTOs to records, current codes and GPS rows,
 * index checks, duration conversions and Compose widgets. The only shared state is the four
 * nullable reflection caches at file level, each filled on first use by its getter. Server data
 * flows from toEquipmentRecord, which drops incomplete DTOs, into ServerRecord and on through
 * toCurrentCodeModel. The keypad widgets all render through PickerChip, and composables that need
 * a view model create it through resolveHiltViewModelFactory, which walks the context up to the
 * activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ParagraphInfo: the copies of MultiParagraph's segment searches take ui-text's internal type
@file:JvmName("UiHelpersKt")

package app.ui

import android.annotation.SuppressLint
import android.app.BroadcastOptions
import android.content.ContextWrapper
import android.content.Intent
import android.location.Location
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics.PowerState
import app.entity.GpsBufferEntity
import app.equipment.ParsedPayload as CodeGroup
import app.equipment.EquipmentCurrentCode
import app.equipment.EquipmentStatusLabels
import app.equipment.Raw as NamedCodeGroup
import app.equipment.Res as NumberedCodeGroup
import app.equipment.OperationType
import app.equipment.OperatorCode
import app.equipment.SyncSource
import app.gps.GpsFix
import app.gps.GpsRowOrigin
import app.home.BackspaceIcon
import app.home.ChevronRightIcon
import app.home.ConfirmIcon
import app.home.DarkThemeIcon
import app.home.EnterIcon
import app.home.HeaderCenter
import app.home.HeaderLeading
import app.home.LightThemeIcon
import app.home.SearchIcon
import app.renmeza.SyncState
import app.keypad.PinPadTags
import app.liveness.SignalQuality
import app.navigation.FailsafeLeg
import app.navigation.MainLeg
import app.navigation.NavLeg
import app.navigation.ZoneLeg
import app.network.ServerRecord
import app.equipment.Equipment as EquipmentOption
import app.equipment2.EquipmentSelectUiState as PairingUiState
import app.equipment2.EquipmentSelectViewModel as PairingViewModel
import app.sync.SyncStatusViewModel
import c5.CabDimens
import c5.CabTypography
import c5.LocalCabColors
import c5.LocalCabPalette
import c5.LocalDarkTheme
import app.transport.NavigationEntry
import app.update.CabUpdateGate
import app.update.UpdateGateStore
import app.update.save
import dto.ResponseInfo
import io.fenrotec.cab.FenroTecApplication
import io.fenrotec.cab.R
import java.io.IOException
import java.lang.reflect.Field
import java.time.OffsetDateTime
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Reflected handle to Location's private mFieldsMask field. It is null until getFieldsMaskField
 * first runs and is then reused for the rest of the process.
 */
private var fieldsMaskField: Field? = null

/**
 * Cached value of Location's static HAS_SPEED_ACCURACY_MASK constant; null until
 * getSpeedAccuracyMask reads it once by reflection.
 */
private var speedAccuracyMask: Int? = null

/**
 * Cached HAS_BEARING_ACCURACY_MASK value, filled on the first getBearingAccuracyMask call.
 */
private var bearingAccuracyMask: Int? = null

/**
 * Cached HAS_VERTICAL_ACCURACY_MASK value, filled on the first getVerticalAccuracyMask call.
 */
private var verticalAccuracyMask: Int? = null

/**
 * Binary search for the segment whose [startIndex, endIndex) holds textOffset; the segments must
 * be sorted and back to back. The comparator answers 1 when a segment lies after the offset and -1
 * when it ends at or before it. Example: with segments [0,5) and [5,9) and offset 5, the first
 * gives -1 because its end 5 <= 5 and the second gives 0, so 1 is returned. An empty list throws
 * from last(), and an offset inside no segment gives binarySearch's negative insertion value.
 */
internal fun findSegmentByOffset(textOffset: Int, lineSegments: ArrayList<ParagraphInfo>): Int {
    val lineSegmentsLast = lineSegments.last()
    // Offsets past the end of the text are rejected with IllegalArgumentException before any
    // search runs.
    if (textOffset > lineSegmentsLast.endIndex) {
        throw IllegalArgumentException("Index $textOffset should be less or equal than last line's end ${lineSegmentsLast.endIndex}")
    }
    // An offset at the end of the text belongs to the last segment.
    if (textOffset == lineSegmentsLast.endIndex) {
        // endIndex is exclusive, so the search below would answer -1 for every segment at this
        // offset and never find a match.
        return lineSegments.lastIndex
    }
    return lineSegments.binarySearch { line ->
        when {
            line.startIndex > textOffset -> 1
            line.endIndex <= textOffset -> -1
            else -> 0
        }
    }
}

/**
 * Uses the same search keyed on line indices: it finds the segment whose [startLineIndex,
 * endLineIndex) holds lineIndex. There is no clamp at either end, so a line index outside every
 * segment yields binarySearch's negative insertion value rather than an index.
 */
internal fun findSegmentByColumn(lineIndex: Int, lineSegments: ArrayList<ParagraphInfo>): Int {
    return lineSegments.binarySearch { line ->
        when {
            line.startLineIndex > lineIndex -> 1
            line.endLineIndex <= lineIndex -> -1
            else -> 0
        }
    }
}

/**
 * Finds the segment whose [top, bottom) band holds the vertical position fraction, clamping values
 * outside the bands. Example: with bands [0,40) and [40,90), fraction -3 gives 0, 40 gives 1
 * because the first band's bottom 40 <= 40, and 95 gives 1 through the last-bottom check. An empty
 * list returns 0 for fraction <= 0 and otherwise throws from last().
 */
internal fun findSegmentByFraction(lineSegments: ArrayList<ParagraphInfo>, fraction: Float): Int {
    if (fraction <= 0f) {
        return 0
    }

    val lastSegment = lineSegments.last()
    if (fraction >= lastSegment.bottom) {
        return lineSegments.lastIndex
    }

    return lineSegments.binarySearch { line ->
        when {
            line.top > fraction -> 1
            line.bottom <= fraction -> -1
            else -> 0
        }
    }
}

/**
 * Calls action for each non-empty segment that overlaps range, in order, starting at the segment
 * that holds range.min. That segment is found by findSegmentByOffset, so a range.min past the end
 * of the text throws. Example: with segments [0,5), [5,5), [5,9) and range 3..7, [0,5) is passed,
 * the empty [5,5) is skipped, and [5,9) is passed because 5 < 7; the loop then runs out of
 * segments.
 */
internal fun forEachSegmentInRange(
    lineSegments: ArrayList<ParagraphInfo>,
    range: TextRange,
    action: (ParagraphInfo) -> Unit,
) {
    var index = findSegmentByOffset(range.min, lineSegments)
    while (index < lineSegments.size) {
        val line = lineSegments[index]

        // Segments are sorted, so the first one that starts at or after range.max ends the walk;
        // no later segment can overlap the range.
        if (line.startIndex >= range.max) break

        // Zero-length segments are skipped, so action never receives one.
        if (line.startIndex != line.endIndex) action(line)

        index++
    }
}

/**
 * Builds a sequence that starts at this view; each next element comes from the step function, and
 * the sequence ends when that function returns null. Each element is mapped through the second
 * function, nulls are dropped, and the first remaining SavedStateRegistryOwner is returned, or
 * null when none remains.
 */
internal fun View.findViewOwner(): androidx.savedstate.SavedStateRegistryOwner? {
    return generateSequence(this, Q1.g_2.i)
        .mapNotNull(Q1.g_2.j)
        .firstOrNull()
}

// OkHttp's media-type grammar (its patterns are private to MediaType's companion)
private const val MEDIA_TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
/**
 * Matches a leading "type/subtype" pair and captures each token. For "text/plain; charset=utf-8",
 * group 1 is text and group 2 is plain.
 */
private val MEDIA_TYPE_SUBTYPE = java.util.regex.Pattern.compile("$MEDIA_TOKEN/$MEDIA_TOKEN")
/**
 * Matches one parameter: a semicolon, optional whitespace, then optionally name=token or
 * name="quoted text". Because the whole name=value part is optional, a lone ";" also matches, with
 * group 1 null.
 */
private val MEDIA_PARAMETER = java.util.regex.Pattern.compile(";\\s*(?:$MEDIA_TOKEN=(?:$MEDIA_TOKEN|\"([^\"]*)\"))?")

/**
 * Checks input against the media-type grammar before handing it to OkHttp's own parser, so bad
 * text fails here with an IllegalArgumentException that carries the offending part. Checking
 * starts at the end of the type/subtype match and consumes one parameter per loop pass until the
 * input is used up.
 */
fun parseMediaType(input: String): MediaType {
    val typeSubtype = MEDIA_TYPE_SUBTYPE.matcher(input)
    // lookingAt must match from the start of the input but need not reach its end; the parameter
    // loop checks the remainder.
    require(typeSubtype.lookingAt()) { """No subtype found for: "$input"""" }
    // Locale.US keeps the lowercasing independent of the device's default locale.
    val type = typeSubtype.group(1).lowercase(Locale.US)
    val subtype = typeSubtype.group(2).lowercase(Locale.US)

    val parameterValues = mutableListOf<String>()
    val parameter = MEDIA_PARAMETER.matcher(input)

    var s = typeSubtype.end()
    while (s < input.length) {
        // region limits the next lookingAt to the unread tail, so each pass must match exactly at
        // position s, and any text there that is not a parameter throws. Example: "text/plain x"
        // fails because " x" has no leading semicolon.
        parameter.region(s, input.length)
        require(parameter.lookingAt()) {
            """Parameter is not formatted correctly: "${input.substring(s)}" for: "$input""""
        }

        val name = parameter.group(1)
        // A bare semicolon, as in "text/plain;", has no name, so it is skipped by moving past it.
        if (name == null) {
            s = parameter.end()
            continue
        }

        val token = parameter.group(2)
        // Group 3 holds the inside of a double-quoted value. A single-quoted token longer than two
        // characters loses its quotes, so 'abc' becomes abc, while '' stays as it is.
        val value = if (token == null) {
            parameter.group(3)
        } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
            token.substring(1, token.length - 1)
        } else {
            token
        }
        parameterValues.add(name)
        parameterValues.add(value)

        s = parameter.end()
    }

    // MediaType's constructor is private: the checked text is handed to its own parse
    return input.toMediaType()
}

/**
 * Returns Location's private mFieldsMask field with access enabled, looking it up only on the
 * first call. getDeclaredField throws NoSuchFieldException when the platform's Location lacks the
 * field; nothing is cached in that case, so the next call looks again.
 */
@SuppressLint("DiscouragedPrivateApi")
internal fun getFieldsMaskField(): Field {
    if (fieldsMaskField == null) {
        fieldsMaskField = Location::class.java.getDeclaredField("mFieldsMask")
        fieldsMaskField!!.isAccessible = true
    }
    return fieldsMaskField!!
}

/**
 * Reads Location's static HAS_BEARING_ACCURACY_MASK constant by reflection once and caches it;
 * getInt(null) is how a static field is read. A missing field throws NoSuchFieldException and
 * leaves the cache empty.
 */
internal fun getBearingAccuracyMask(): Int {
    if (bearingAccuracyMask == null) {
        val field = Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
        field.isAccessible = true
        bearingAccuracyMask = field.getInt(null)
    }
    return bearingAccuracyMask!!
}

/**
 * Same lazy reflective read as getBearingAccuracyMask, for HAS_SPEED_ACCURACY_MASK and its own
 * cache.
 */
internal fun getSpeedAccuracyMask(): Int {
    if (speedAccuracyMask == null) {
        val field = Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
        field.isAccessible = true
        speedAccuracyMask = field.getInt(null)
    }
    return speedAccuracyMask!!
}

/**
 * Same lazy reflective read as getBearingAccuracyMask, for HAS_VERTICAL_ACCURACY_MASK and its own
 * cache.
 */
internal fun getVerticalAccuracyMask(): Int {
    if (verticalAccuracyMask == null) {
        val field = Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK")
        field.isAccessible = true
        verticalAccuracyMask = field.getInt(null)
    }
    return verticalAccuracyMask!!
}

/** Text direction at [offset]: the bidi run's when the offset shares its line with a neighbour, else the paragraph's. */
internal fun TextLayoutResult.resolveCursorAt(offset: Int): ResolvedTextDirection {
    // Empty text skips the line lookups and uses the paragraph direction.
    if (layoutInput.text.length != 0) {
        val line = getLineForOffset(offset)
        // The bidi run direction is used only when the previous or the next offset lies on the
        // same line as this one; otherwise the paragraph direction is returned. Example: in "a",
        // offset 1 has its previous offset on the same line, so the run direction is used.
        if ((offset != 0 && line == getLineForOffset(offset - 1)) ||
            (offset != layoutInput.text.length && line == getLineForOffset(offset + 1))
        ) {
            return getBidiRunDirection(offset)
        }
    }
    return getParagraphDirection(offset)
}

/** True unless this byte is a UTF-8 continuation byte (0x80..0xBF). */
internal fun Byte.isNotContinuationByte(): Boolean {
    // Bytes are signed, so 0x80..0xBF read as -128..-65, and any value above -65 is an ASCII byte
    // (0..127) or a lead byte (0xC0..0xFF, read as -64..-1). Example: 0xBF is -65 and gives false;
    // 0xC3 is -61 and gives true.
    return this > -65
}

/**
 * Converts offset date-time text to epoch milliseconds. Null input, and any text that
 * OffsetDateTime.parse rejects (for example text without a zone offset), yield null instead of
 * throwing, because runCatching captures the exception.
 */
fun parseTimestampMillis(raw: String?): Long? {
    if (raw == null) return null
    return runCatching { OffsetDateTime.parse(raw).toInstant().toEpochMilli() }.getOrNull()
}

/**
 * Writes the gate through gateStore on the IO dispatcher, suspending the caller until the write
 * ends. An IOException is logged with only its class name and not rethrown, so the caller sees a
 * normal return. Any other exception, cancellation included, reaches the caller.
 */
suspend fun persistUpdateGate(
    gateStore: UpdateGateStore,
    gate: CabUpdateGate,
) {
    try {
        withContext(Dispatchers.IO) {
            gateStore.save(gate)
        }
    } catch (failure: IOException) {
        Log.w(
            "CabUpdateGate",
            "could not persist the announced update gate: ${failure.javaClass.simpleName}",
        )
    }
}

/**
 * Maps a cycle-recovery reason code to its string resource, matching case-sensitively. Null and
 * any unlisted reason get the fixed resource id in the else branch.
 */
fun cycleReasonToStringRes(reason: String?): Int = when (reason) {
                    "material_not_on_cycle" -> R.string.cycle_recovery_material_not_on_cycle
                    "subarea_not_on_cycle" -> R.string.cycle_recovery_subarea_not_on_cycle
                    "no_cycle_at_instant" -> R.string.cycle_recovery_no_cycle_at_instant
                    else -> 2131820954
                }

/** Rounds [offset] to whole pixels and packs x into the high and y into the low 32 bits. */
fun packedSize(offset: Offset): Long {
    // Math.round on a Float rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
    val x = Math.round(offset.x)
    // Masking y to its low 32 bits stops a negative y from sign-extending over x. Example: x 3 and
    // y -1 give 0x00000003FFFFFFFF; without the mask the result would be -1.
    return (x.toLong() shl 32) or (Math.round(offset.y).toLong() and 0xFFFFFFFF)
}

/**
 * Broadcasts [intent] sharing this app's identity with receivers on API 34+. If that fails, or on older
 * devices, the intent is sent as a plain broadcast instead.
 */
fun sendIdentifiedBroadcast(application: FenroTecApplication, intent: Intent) {
    // setShareIdentityEnabled exists only from API 34, so older devices go straight to the plain
    // send below.
    if (Build.VERSION.SDK_INT >= 34) {
        try {
            // No receiver permission is passed (null); the options bundle only carries the
            // identity flag.
            val options = BroadcastOptions.makeBasic().setShareIdentityEnabled(true)
            application.sendBroadcast(intent, null, options.toBundle())
            // Returning here keeps a successful send from being repeated by the fallback.
            return
        } catch (failure: Throwable) {
            Log.w(
                "KeeperIpc",
                "could not share this app's identity on ${intent.getAction()} — falling back to an anonymous broadcast",
            )
        }
    }
    application.sendBroadcast(intent)
}

/**
 * Maps the server's type text to an OperationType, case-sensitively; anything else reads as
 * Operation. Example: "maintenance" in lower case gives Operation with a warning. Blank text,
 * which toEquipmentRecord stores for a missing type, gives Operation silently.
 */
internal fun parseCurrentCodeType(raw: String): OperationType = when (raw) {
    "Operation" -> OperationType.Operation
    "Maintenance" -> OperationType.Maintenance
    else -> {
        if (!raw.isBlank()) Log.w("CurrentCode", "unknown current-code type — reading it as Operation")
        OperationType.Operation
    }
}

/**
 * Turns a ServerRecord into the equipment's current-code model and marks it as coming from the
 * server. The arguments are positional, so their order must follow EquipmentCurrentCode's
 * constructor; only the type text is converted, through parseCurrentCodeType.
 */
internal fun toCurrentCodeModel(result: ServerRecord): EquipmentCurrentCode =
    EquipmentCurrentCode(
        result.equipmentId, result.token, result.codeId, result.name, parseCurrentCodeType(result.type), result.group, result.groupCode,
        result.logout, result.occurredAtMs, result.operatorId, SyncSource.SERVER, result.codeStartedAtMs,
    )

/**
 * Builds a GPS buffer row from a fix. The constructor takes the equipment tag before the equipment
 * id, the reverse of this function's parameter order. Blank tenant and mine ids are stored as
 * null.
 */
internal fun createEquipmentEntity(
        fix: GpsFix,
        equipmentId: String,
        equipmentTag: String,
        createdAt: Long,
        rowOrigin: GpsRowOrigin
    ): GpsBufferEntity =
    // a new row: id 0 (Room assigns it), not uploaded, not discarded
    GpsBufferEntity(
        0L, equipmentTag, equipmentId, fix.latitude, fix.longitude, fix.altitude, fix.accuracyM, fix.speedKmh, fix.headingDeg, fix.fixTime,
        fix.source, fix.satellites, fix.cn0DbHz, fix.hdop, false, null, createdAt,
        rowOrigin.tenantId.takeIf { it.isNotBlank() }, rowOrigin.mineId.takeIf { it.isNotBlank() },
    )

// Maps the API DTO to a [ServerRecord]. Blank strings count as missing; the record is dropped (null)
// when it has neither a code value nor a code id, or when occurredAt is missing or unparsable.
internal fun toEquipmentRecord(result: ResponseInfo, equipmentId: String): ServerRecord? {
    val codeName = result.codeId?.takeIf { it.isNotBlank() }
    // The token prefers codeValue and falls back to the code id. Example: codeValue "" with codeId
    // "X7" gives token X7, and X7 is also stored as the code id.
    val tokenValue = result.codeValue?.takeIf { it.isNotBlank() } ?: codeName ?: return null
    val occurredAtMs = parseTimestampMillis(result.occurredAt) ?: return null
    // The display name is chosen in this order: a non-blank codeName, then the pt-BR label
    // registered for the token, then the token itself. A null codeType becomes "", which
    // parseCurrentCodeType later reads as Operation without a warning. A null or unparsable
    // codeStartedAt stays null and does not drop the record.
    return ServerRecord(
        equipmentId,
        tokenValue,
        codeName ?: "",
        result.codeName?.takeIf { it.isNotBlank() }
            ?: EquipmentStatusLabels.labels[tokenValue]?.get("pt-BR")
            ?: tokenValue,
        result.codeType ?: "",
        result.codeGroup?.takeIf { it.isNotBlank() },
        result.codeGroupCode?.takeIf { it.isNotBlank() },
        result.logout,
        occurredAtMs,
        result.operatorId?.takeIf { it.isNotBlank() },
        parseTimestampMillis(result.codeStartedAt),
    )
}

/** Display index of a [PowerState]. */
fun powerStateToIndex(state: PowerState): Int = when (state) {
        // UNKNOWN is listed first but maps to the last index, 4; the other states take 0..3 in the
        // order CHARGING, DRAINING, HOLDING, UNPOWERED.
        PowerState.UNKNOWN -> 4
        PowerState.CHARGING -> 0
        PowerState.DRAINING -> 1
        PowerState.HOLDING -> 2
        PowerState.UNPOWERED -> 3
    }

/**
 * Throws IndexOutOfBoundsException unless 0 <= index < size. A negative index is reported first; a
 * negative size with a non-negative index throws IllegalArgumentException instead. Example: index
 * 3 with size 3 gives "index (3) must be less than size (3)".
 */
internal fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        val message = when {
            index < 0 -> {
                "index ($index) must not be negative"
            }
            size < 0 -> {
                throw IllegalArgumentException("negative size: $size")
            }
            else -> {
                "index ($index) must be less than size ($size)"
            }
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Accepts 0 <= fromIndex <= toIndex <= size and otherwise throws IndexOutOfBoundsException naming
 * the first bound that fails. Example: from 2, to 1, size 5 gives "end index (1) must not be less
 * than start index (2)"; from 6, to 7, size 5 gives "start index (6) must not be greater than size
 * (5)".
 */
internal fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
        val message = when {
            fromIndex < 0 || fromIndex > size -> outOfBoundsMessage(fromIndex, size, "start index")
            toIndex < 0 || toIndex > size -> outOfBoundsMessage(toIndex, size, "end index")
            else -> "end index ($toIndex) must not be less than start index ($fromIndex)"
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Builds the message for one bad bound. A negative size throws IllegalArgumentException from
 * inside this function instead of returning text.
 */
internal fun outOfBoundsMessage(index: Int, size: Int, desc: String): String = when {
    index < 0 -> "$desc ($index) must not be negative"
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> "$desc ($index) must not be greater than size ($size)"
}

/** Grid of codes to pick from; three columns when there are more than four codes, else two. */
@JvmName("CodePickerGrid") // Java callers (its Color/Dp parameters would mangle the name)
@Composable
fun CodePickerGrid(
    color: Color,
    codes: List<OperatorCode>,
    onPick: (OperatorCode) -> Unit,
    modifier: Modifier,
    columns: Int = if (codes.size > 4) 3 else 2,
) {
    // Each code becomes an InfoCard whose badge shows when the code's logout flag is set and whose
    // test tag ends with the code's key. Example: five codes give three columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.testTag("operator_home_code_picker_grid"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(codes) { code ->
            InfoCard(
                color = color,
                label = code.label.value,
                flagged = code.logout,
                onClick = { onPick(code) },
                testTag = "operator_home_code_" + code.key,
                modifier = Modifier,
            )
        }
    }
}

@Composable
internal fun ConfirmButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The label becomes the chip's content description; the icon has none, so accessibility
    // services read the label only once.
    val label = stringResource(2131820723)
    PickerChip(
        onClick = onClick,
        enabled = true,
        modifier = modifier.semantics(mergeDescendants = false) { contentDescription = label },
    ) {
        Icon(imageVector = ConfirmIcon, contentDescription = null)
    }
}

/**
 * Digit key of the pin pad: a PickerChip showing one character and tagged with testTag.
 */
@Composable
fun KeypadKey(
    digit: Char,
    testTag: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    PickerChip(
        onClick = onClick,
        enabled = true,
        modifier = modifier.testTag(testTag),
    ) {
        Text(text = digit.toString())
    }
}

@Composable
internal fun EquipmentList(
    equipment: List<EquipmentOption>,
    selectedId: String,
    onSelect: (String) -> Unit,
    modifier: Modifier,
) {
    // Creates one EquipmentRow per item, spaced by the grid gap. Rows whose equipmentId equals
    // selectedId are marked selected, and a click reports the row's id rather than the item.
    LazyColumn(
        modifier = modifier.fillMaxWidth().testTag("equipment_list"),
        verticalArrangement = Arrangement.spacedBy(CabDimens.gridGap),
    ) {
        items(equipment) { item ->
            EquipmentRow(
                item = item,
                selected = item.equipmentId == selectedId,
                onClick = { onSelect(item.equipmentId) },
            )
        }
    }
}

/**
 * Wraps PairingContent in a full-size surface. The callbacks are passed positionally with
 * onConfirm before onRetry, so this order must match PairingContent's parameter list.
 */
@Composable
fun SearchScreen(
    state: PairingUiState,
    onQueryChange: (String) -> Unit,
    onSelect: (String) -> Unit,
    onRetry: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        PairingContent(state, onQueryChange, onSelect, onConfirm, onRetry)
    }
}

/** Pairing screen; calls [onPaired] once the view model reports the equipment as paired. */
@Composable
fun PairingScreen(
    onPaired: () -> Unit,
    pairingViewModel: PairingViewModel = run {
        // Default view model: same lookup as ownerViewModel, which throws IllegalStateException
        // when the composition has no ViewModelStoreOwner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        viewModel(
            PairingViewModel::class.java,
            owner,
            null,
            resolveHiltViewModelFactory(owner),
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
        )
    },
) {
    @Suppress("UNCHECKED_CAST") val state = pairingViewModel.uiState.collectAsState() as androidx.compose.runtime.State<PairingUiState>
    // Keyed on paired, the effect runs on first composition and again each time paired changes, so
    // onPaired fires once per switch to true. A state that is already paired when the screen
    // appears fires it at once.
    LaunchedEffect(state.value.paired) {
        if (state.value.paired == true) onPaired()
    }
    Column(modifier = Modifier.fillMaxSize()) {
        PairingHeader()
        // weight(1f) lets the search content take the height left below the header.
        SearchScreen(
            state = state.value,
            onQueryChange = pairingViewModel::onQueryChange,
            onSelect = pairingViewModel::onSelect,
            onRetry = pairingViewModel::startLoading,
            onConfirm = pairingViewModel::confirm,
            modifier = Modifier.weight(1f),
        )
    }
}

/** Clickable card with a coloured dot, a label and an optional badge. */
@JvmName("InfoCard") // Java callers (its Color/Dp parameters would mangle the name)
@Composable
fun InfoCard(
    color: Color,
    label: String,
    flagged: Boolean,
    onClick: () -> Unit,
    testTag: String,
    modifier: Modifier,
) {
    // clip comes before border, background and clickable, so the fill and the press indication
    // stay inside the rounded shape. padding comes after clickable, so the whole card, padding
    // included, takes the tap.
    val shape = RoundedCornerShape(CabDimens.cardCorner)
    val colors = LocalCabColors.current
    Row(
        modifier = modifier
            .heightIn(min = 76.dp)
            .clip(shape)
            .border(1.5.dp, colors.outline, shape)
            .background(colors.card, RectangleShape)
            .testTag(testTag)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot is a 16 percent tint of color filled inside a full-strength 2dp ring.
        Box(
            Modifier
                .size(22.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = 0.16f), RectangleShape)
                .border(2.dp, color, CircleShape),
        )
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),
        )
        // The badge appears only for flagged codes and uses the palette's badge colours.
        if (flagged) {
            val palette = LocalCabPalette.current
            Text(
                text = stringResource(2131820875),
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(palette.badgeFill, RectangleShape)
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = palette.badgeText,
                style = CabTypography.label.copy(fontSize = 9.5.sp, letterSpacing = 0.04.em),
            )
        }
    }
}

/** Clickable group row: coloured dot, title, count badge and a chevron. */
@JvmName("DetailRow") // Java callers (its Color/Dp parameters would mangle the name)
@Composable
fun DetailRow(
    color: Color,
    title: String,
    count: String,
    onClick: () -> Unit,
    testTag: String,
) {
    // Uses the same shape, border and modifier order as InfoCard, but the row always fills the
    // width and takes no modifier from the caller.
    val shape = RoundedCornerShape(CabDimens.cardCorner)
    val colors = LocalCabColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 76.dp)
            .clip(shape)
            .border(1.5.dp, colors.outline, shape)
            .background(colors.card, RectangleShape)
            .testTag(testTag)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(22.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = 0.16f), RectangleShape)
                .border(2.dp, color, CircleShape),
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),
        )
        Text(
            text = count,
            modifier = Modifier
                .clip(RoundedCornerShape(CabDimens.badgeCorner))
                .background(colors.subtle, RectangleShape)
                .padding(horizontal = 11.dp, vertical = 3.dp),
            color = colors.muted,
            style = CabTypography.label.copy(fontSize = 13.sp, fontWeight = FontWeight.Normal),
        )
        Icon(ChevronRightIcon, null, Modifier.size(18.dp), tint = colors.muted)
    }
}

@JvmName("GroupedCodeList") // Java callers (its Color/Dp parameters would mangle the name)
@Composable
fun GroupedCodeList(
    groups: LinkedHashMap<CodeGroup, List<OperatorCode>>,
    color: Color,
    onSelectGroup: (CodeGroup) -> Unit,
) {
    // Rows follow the map's insertion order, and each count badge shows the size of that group's
    // code list. No container is emitted, so the rows go straight into the caller's layout.
    for ((group, codes) in groups) {
        val title = codeGroupLabel(group)
        val count = codes.size.toString()
        // The when has no else branch, so each new CodeGroup subtype needs its own tag here;
        // numbered groups are tagged by id and named ones by value.
        val testTag = when (group) {
            is NumberedCodeGroup -> "operator_home_code_group_r" + group.id
            is NamedCodeGroup -> "operator_home_code_group_" + group.value
        }
        DetailRow(color, title, count, { onSelectGroup(group) }, testTag)
    }
}

/**
 * Same packing as packedSize, on plain ints: high goes in the upper 32 bits and low is masked into
 * the lower 32. Example: high 1 and low -1 give 0x00000001FFFFFFFF.
 */
internal fun packLongs(
    high: Int,
    low: Int,
): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFF)

/** Switch-role toggle between the dark and the light theme. */
@Composable
internal fun ThemeToggleRow(
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The switch shows LocalDarkTheme's current value. The new value that toggleable offers is
    // ignored; onToggle decides what flips.
    val dark = LocalDarkTheme.current
    val description = stringResource(R.string.settings_theme_toggle_a11y)
    Box(
        modifier = modifier
            .size(CabDimens.touchTarget)
            .clip(RoundedCornerShape(CabDimens.toggleCorner))
            .toggleable(value = dark, enabled = true, role = Role.Switch, onValueChange = { onToggle() }),
        contentAlignment = Alignment.Center,
    ) {
        // The icon shows the current theme, and its description is the toggle's accessibility
        // label.
        Icon(
            imageVector = if (dark) DarkThemeIcon else LightThemeIcon,
            contentDescription = description,
            modifier = Modifier.size(20.dp),
            tint = LocalCabColors.current.muted,
        )
    }
}

/**
 * Numeric pad: rows 1-3, 4-6, 7-9, then backspace, 0 and either [onConfirm]'s key (when given) or the
 * submit key.
 */
@Composable
fun PinPad(
    onDigit: (Char) -> Unit,
    onBackspace: () -> Unit,
    onSubmit: () -> Unit = {},
    submitEnabled: Boolean = false,
    onConfirm: (() -> Unit)? = null,
    tags: PinPadTags = PinPadTags.Default,
) {
    // The pad has a fixed 360dp width, and each key in a row has weight 1f, so the three columns
    // are equal.
    Column(
        modifier = Modifier.width(360.dp),
        verticalArrangement = Arrangement.spacedBy(CabDimens.gridGap),
    ) {
        listOf(listOf('1', '2', '3'), listOf('4', '5', '6'), listOf('7', '8', '9')).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(CabDimens.gridGap)) {
                row.forEach { digit ->
                    KeypadKey(
                        digit = digit,
                        testTag = tags.digit(digit),
                        onClick = { onDigit(digit) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(CabDimens.gridGap)) {
            PickerChip(
                onClick = onBackspace,
                enabled = true,
                modifier = Modifier.weight(1f).testTag(tags.backspace),
            ) {
                Icon(imageVector = BackspaceIcon, contentDescription = null)
            }
            KeypadKey(
                digit = '0',
                testTag = tags.digit('0'),
                onClick = { onDigit('0') },
                modifier = Modifier.weight(1f),
            )
            // When onConfirm is set, the third key is the always-enabled confirm key and onSubmit
            // and submitEnabled are ignored. Otherwise it is the submit key, enabled by
            // submitEnabled.
            if (onConfirm != null) {
                ConfirmButton(
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f).testTag(tags.confirm),
                )
            } else {
                SyncIndicator(
                    onClick = onSubmit,
                    enabled = submitEnabled,
                    modifier = Modifier.weight(1f).testTag(tags.submit),
                )
            }
        }
    }
}

/**
 * Keypad surface: 80dp high, inset while pressed. Unspecified colours fall back to the colour scheme's
 * surface and the theme's outline.
 */
@JvmName("PickerChip") // Java callers (its Color/Dp parameters would mangle the name)
@Composable
fun PickerChip(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
    containerColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    // The source is remembered so the press state survives recomposition. The same source goes to
    // keyPressable and is read here as pressed.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val shape = RoundedCornerShape(CabDimens.keyCorner)
    // Color.Unspecified means "use the default"; SyncIndicator passes explicit colours instead.
    val container = if (containerColor != Color.Unspecified) {
        containerColor
    } else {
        MaterialTheme.colorScheme.surface
    }
    val border = if (borderColor != Color.Unspecified) borderColor else LocalCabColors.current.outline
    // The press inset is padding applied before clip and background, so a pressed, enabled key
    // draws smaller inside the same 80dp slot; a disabled key never shrinks.
    Box(
        modifier = modifier
            .height(80.dp)
            .padding(if (pressed && enabled) CabDimens.pressInset else 0.dp)
            .clip(shape)
            .background(container, RectangleShape)
            .border(2.dp, border, shape)
            .keyPressable(enabled, interactionSource, onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/** Banner shown while the sync status view model reports trouble; an empty spacer otherwise. */
@Composable
fun SyncStatusBanner(
    modifier: Modifier = Modifier,
) {
    // Same owner lookup and factory as ownerViewModel; without an owner this throws
    // IllegalStateException.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val syncViewModel = viewModel(
        SyncStatusViewModel::class.java,
        owner,
        null,
        resolveHiltViewModelFactory(owner),
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
    )
    val state by syncViewModel.bannerState.collectAsState()
    // The message resource takes two format arguments, the pending text and then the last-sync
    // text.
    if (state.visible) {
        StatusBanner(
            stringResource(2131820938),
            stringResource(2131820939, state.pendingText, state.lastSyncText),
            modifier,
        )
    } else {
        // The hidden state still emits a Spacer with the same modifier, so any size the caller set
        // keeps its space.
        Spacer(modifier)
    }
}

/** Pin pad submit key, in the primary colour while enabled. */
@Composable
internal fun SyncIndicator(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
) {
    // An enabled key uses the primary container with an onAccent icon; a disabled key uses the
    // subtle pair.
    val containerColor = if (enabled) {
        MaterialTheme.colorScheme.primary
    } else {
        LocalCabColors.current.subtle
    }
    val contentColor = if (enabled) {
        LocalCabColors.current.onAccent
    } else {
        LocalCabColors.current.onSubtle
    }
    // The border gets the container colour, so the key shows no separate outline.
    PickerChip(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        containerColor = containerColor,
        borderColor = containerColor,
    ) {
        Icon(imageVector = EnterIcon, contentDescription = null, tint = contentColor)
    }
}

@Composable
internal fun StatusHeader(
    equipmentTag: String,
    operatorLabel: String,
    connectionQuality: SignalQuality,
    connectionText: String,
    gpsText: String,
    gpsHealthy: Boolean,
    syncText: String,
    syncState: SyncState,
    clockText: String,
    batteryPercent: Int,
    darkTheme: Boolean,
    onToggleTheme: () -> Unit,
    modifier: Modifier,
) {
    // Groups the leading and centre values into their holder types. StatusHeaderLayout takes its
    // arguments positionally, so their order must follow its parameter list.
    val leadingEntry = HeaderLeading(equipmentTag, syncText, syncState)
    val centerContent = HeaderCenter(operatorLabel, gpsText, gpsHealthy)
    StatusHeaderLayout(
        connectionQuality,
        connectionText,
        clockText,
        batteryPercent,
        darkTheme,
        onToggleTheme,
        modifier,
        leadingEntry,
        centerContent,
    )
}

/** Single-line search field with a search icon and a placeholder shown while [value] is empty. */
@JvmName("SearchField") // Java callers (its Color/Dp parameters would mangle the name)
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    height: Dp = CabDimens.touchTarget,
    placeholder: String = stringResource(2131820677),
    testTag: String = "equipment_search",
) {
    val colors = LocalCabColors.current
    val shape = RoundedCornerShape(CabDimens.cardCorner)
    // The background is drawn with the shape rather than clipped, so the border and the fill share
    // the rounded corners while the children are not clipped.
    Row(
        modifier = modifier
            .height(height)
            .border(2.dp, colors.outline, shape)
            .background(MaterialTheme.colorScheme.surface, shape)
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(CabDimens.iconGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(SearchIcon, null, Modifier.size(18.dp), tint = colors.muted)
        Box(modifier = Modifier.weight(1f)) {
            // The placeholder sits under the text field in the same Box and is drawn only while
            // value is empty, so it disappears with the first character.
            if (value.isEmpty()) {
                Text(
                    text = placeholder,
                    color = colors.muted,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().testTag(testTag),
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                singleLine = true,
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            )
        }
    }
}

/**
 * A main leg gives its target id and a zone leg its zone id. Null legs, finished legs and any
 * other leg kind get the fixed "fuelTruckEnRoute" name. The finished check runs first, so a
 * finished MainLeg also gets the fixed name.
 */
fun resolveRouteName(course: NavLeg?): String = when {
        course == null || course.isFinished() -> "fuelTruckEnRoute"
        course is MainLeg -> course.target.id
        course is ZoneLeg -> course.zone.id
        else -> "fuelTruckEnRoute"
    }

/**
 * A main leg maps to kind "pick" with its target, pick id and final flag. A zone leg maps to
 * "primary" with its zone. The failsafe leg is always final and leaves the target to
 * NavigationEntry's default. The when has no else, so each new NavLeg kind must be added here.
 */
fun toNavigationEntry(leg: NavLeg?): NavigationEntry? =
    when (leg) {
        null -> null
        is MainLeg -> NavigationEntry("pick", leg.target.id, leg.pickId, leg.target.isFinal)
        is ZoneLeg -> NavigationEntry(kind = "primary", targetId = leg.zone.id, isFinal = leg.zone.isFinal)
        FailsafeLeg -> NavigationEntry(
            kind = "failsafe_exit",
            isFinal = true,
        )
    }

/**
 * Converts a fractional amount by scaling with a whole-unit ratio taken from TimeUnit. Example,
 * seconds to milliseconds: s = 1000, so 2.5 becomes 2500.0. Milliseconds to seconds: s truncates
 * to 0, so t = 1000 and 1500.0 becomes 1.5.
 */
internal fun convertDuration(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val s = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
    // s is zero only when one source unit is smaller than one target unit; that case divides
    // instead.
    if (s > 0) return value * s
    val t = sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
    return value / t
}

/**
 * TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE on
 * overflow. Example: 1500 milliseconds to seconds gives 1.
 */
internal fun convertLongDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

/**
 * The [modelClass] view model of the composition's ViewModelStoreOwner, built through the app's
 * view-model factory ([resolveHiltViewModelFactory]) with the owner's default creation extras.
 */
@Composable
internal fun <T : androidx.lifecycle.ViewModel> ownerViewModel(modelClass: Class<T>): T {
    // Throws IllegalStateException when nothing above the composition provides a
    // ViewModelStoreOwner. The null key lets viewModel use its default key for the class, so the
    // owner keeps one instance per class.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    return viewModel(
        modelClass,
        owner,
        null,
        resolveHiltViewModelFactory(owner),
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
    )
}

/**
 * Hilt view model factory for [owner], built from the [ComponentActivity] found by unwrapping the local
 * context. Returns `null` when the owner has no default view model provider factory.
 */
@Composable
internal fun resolveHiltViewModelFactory(
    owner: ViewModelStoreOwner,
): ViewModelProvider.Factory? {
    // Owners without a default view model provider factory get null.
    if (owner !is HasDefaultViewModelProviderFactory) return null
    var context = LocalContext.current
    val delegateFactory = owner.defaultViewModelProviderFactory
    // Unwraps context wrappers through baseContext until an activity is found; reaching a context
    // that is not a wrapper throws IllegalStateException. Example: a theme wrapper around the
    // activity is unwrapped once.
    while (true) {
        if (context !is ContextWrapper) {
            throw IllegalStateException(
                "Expected an activity context for creating a " +
                    "HiltViewModelFactory but instead found: $context",
            )
        }
        // ComponentActivity is itself a ContextWrapper, so it passes the check above before being
        // recognised here. The factory returned belongs to the activity, not to the owner.
        if (context is ComponentActivity) {
            // Hilt is not in this build: the activity's own factory (the app's component) makes the
            // view models, as Hilt's factory would take them from the activity's component
            return context.defaultViewModelProviderFactory
        }
        context = context.baseContext
    }
}

/**
 * Power state from the battery's plugged flags and status. Any plug source (AC, USB, wireless, dock:
 * 0xF) counts as powered.
 */
internal fun batteryStatusFrom(plugged: Int, status: Int?): PowerState {
    // A missing or unknown status takes precedence over the plug flags.
    if (status == null || status == BatteryManager.BATTERY_STATUS_UNKNOWN) return PowerState.UNKNOWN
    // The plug check runs before the status, so plugged 0 with status charging gives UNPOWERED.
    if (plugged and 0xF == 0) return PowerState.UNPOWERED
    return when (status) {
        BatteryManager.BATTERY_STATUS_CHARGING -> PowerState.CHARGING
        // Full and not-charging both count as holding while plugged, and any status not listed
        // here also gives UNKNOWN.
        BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_STATUS_NOT_CHARGING -> PowerState.HOLDING
        BatteryManager.BATTERY_STATUS_DISCHARGING -> PowerState.DRAINING
        else -> PowerState.UNKNOWN
    }
}
