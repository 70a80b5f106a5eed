/*
 * Adapts one FlowCollector to many collecting pipelines. Each instance holds a kind number and two
 * untyped slots, source and target, and emit dispatches on kind, casting the slots to whatever
 * that branch expects. Most kinds map an incoming value, such as database rows, stored entries,
 * connectivity snapshots or motion states, into a domain or UI model and emit it to target. Other
 * kinds act as operators: drop-first, take-while, first-match capture and start-on-subscribe. A
 * few kinds only update outside state. The casts are unchecked, so building an emitter whose slot
 * types don't fit its kind throws ClassCastException at the first value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.network

import android.os.SystemClock
import android.util.Base64
import android.util.Log
import app.entity.AssignmentEntity
import db.EquipmentEntity
import db.MessageEntity
import db.ShiftTargetsEntity
import db.ZoneEntity
import device.ConnectionWatcher
import dto.MaterialDto
import dto.RouteStepDto
import dto.ShiftTargetsDto
import dto.StopDto
import dto.TagDto
import geo.GeoPoint
import geo.GeoZone
import app.operator2.ConnectivitySnapshot
import home.ConnectivityUi
import home.OperatorHomeViewModel
import home.ShiftUi
import home.ShiftViewModel
import java.io.Serializable
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import app.equipment.Assignment
import model.CycleTarget
import app.equipment.DevicePairing
import model.LoadTarget
import model.MaterialOption
import model.Message
import model.MessageDirection
import model.MessageTag
import model.ProductionTarget
import model.ProductionUnit
import model.RouteStop
import model.ShiftTargets
import app.equipment.ShiftWindow
import pairing.PairingRecord
import app.pairing.PairingStore
import parsing.Codes
import session.MotionState
import session.SessionState
import settings.SettingsKeys
import settings.UiSettings
import status.Badges
import targets.CachedRoutes
import targets.FuelTargetStore
import targets.FuelTargets
import targets.RouteCache
import tracking.LocationFix
import tracking.TrackingProfile
import util.ShiftMath

/**
 * Flow collector shared by several collecting call sites; [kind] selects the
 * handling applied to each emitted value.
 */
class FlowEmitter : FlowCollector<Any?> {
    /**
     * Selects the branch in emit. Values 0 through 24 have their own branches, and any other value
     * falls through to the pairing-record decoding branch.
     */
    @JvmField
    val kind: Int

    /**
     * Context for the selected kind, such as a repository, view model, counter or result holder.
     * Its runtime type must match the type that kind casts it to.
     */
    @JvmField
    val source: Any?

    @JvmField
    val target: Any?

    constructor(source: Serializable, downstream: FlowCollector<*>, kind: Int) {
        // In this form the downstream collector becomes target and the serializable argument
        // becomes source.
        this.kind = kind
        this.source = source
        this.target = downstream
    }

    /**
     * General form used by most kinds. The argument order differs from the first constructor, with
     * target before kind, so callers must pass the slots in this order.
     */
    constructor(target: Any?, kind: Int, source: Any?) {
        this.kind = kind
        this.target = target
        this.source = source
    }

    /**
     * Always builds a kind 14 emitter. The predicate goes into target and the holder for the match
     * goes into source, which is the reverse of the slot roles emitWhile uses.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        kind = 14
        target = predicate
        source = result
    }

    // Skips the first value, forwards the rest.
    private suspend fun dropFirst(value: Any?) {
        // source counts how many values have been skipped and must start at 0 for each collection.
        // For values A, B and C, A moves the counter from 0 to 1 and is swallowed; B and C are
        // forwarded because the counter stays at 1.
        val skipped = source as Ref.IntRef
        if (skipped.element < 1) {
            skipped.element++
            return
        }
        (target as FlowCollector<Any?>).emit(value)
    }

    // Forwards values while the predicate holds, then aborts the collection.
    private suspend fun emitWhile(value: Any?) {
        // Here the predicate lives in source and the downstream collector in target.
        if ((source as suspend (Any?) -> Boolean).invoke(value)) {
            (target as FlowCollector<Any?>).emit(value)
        } else {
            // The exception's owner is this instance, so the surrounding operator can recognise
            // its own abort and tell it apart from a cancellation raised elsewhere.
            throw AbortFlowException(this)
        }
    }

    // Stores the first value matching the predicate and aborts the collection.
    private suspend fun captureFirstMatch(value: Any?) {
        // Values that don't match are ignored and nothing is forwarded. If the flow ends with no
        // match, the holder keeps whatever value it started with.
        if ((target as suspend (Any?) -> Boolean).invoke(value)) {
            (source as Ref.ObjectRef<Any?>).element = value
            // Aborting right after the store stops later values from being tested, so the holder
            // ends up with the first match and not the last.
            throw AbortFlowException(this)
        }
    }

    /**
     * Copies the current device pairing into four string keys through b(...) on the object
     * returned by d3.b_2.a(). target is a flag that records whether those keys are currently
     * filled.
     */
    private fun updateCrashKeys(value: Any?) {
        val devicePairing = value as DevicePairing?
        val keysSet = target as Ref.BooleanRef
        // A null pairing writes empty strings only while the flag shows the keys were set.
        // Repeated null values therefore clear the keys just once.
        if (devicePairing == null) {
            if (keysSet.element) {
                val crashlytics = d3.b_2.a()
                crashlytics.b("tenant_id", "")
                crashlytics.b("mine_id", "")
                crashlytics.b("equipment_id", "")
                crashlytics.b("locale", "")
                keysSet.element = false
            }
        } else {
            val sessionState = source as SessionState
            // A missing tenant on the session account still writes the key, with an empty string.
            val tenantId = sessionState.account.tenant?.tenantId ?: ""
            val mineId = devicePairing.mineId
            val equipmentId = devicePairing.equipmentId
            // The locale is read as a language tag, for example en-US, only when a non-null
            // pairing arrives.
            val locale = Locale.getDefault().toLanguageTag()
            val crashlytics = d3.b_2.a()
            crashlytics.b("tenant_id", tenantId)
            crashlytics.b("mine_id", mineId)
            crashlytics.b("equipment_id", equipmentId)
            crashlytics.b("locale", locale)
            // Set after every non-null pairing, so the next null value runs the clearing branch.
            keysSet.element = true
        }
    }

    /**
     * target holds the last online flag and is null until the first value. The first value is only
     * recorded; each later flip, in either direction, resets the watcher's backoff.
     */
    private fun onOnlineChanged(value: Any?) {
        val online = value as Boolean
        val previous = target as Ref.ObjectRef<Boolean?>
        val watcher = source as ConnectionWatcher
        if (previous.element != null && previous.element != online) {
            watcher.backoff.reset()
        }
        // Resync runs only on a change from false to true. If the first value is already true
        // there is no resync, because previous is still null.
        if (previous.element == false && online) {
            watcher.resync()
        }
        // Updated last so that both checks above compare against the earlier value.
        previous.element = online
    }

    /**
     * Turns each connectivity snapshot into a ConnectivityUi for target. When the online state
     * changes, it also logs the change and records an event on the view model.
     */
    private suspend fun emitConnectivity(value: Any?) {
        val snapshot = value as ConnectivitySnapshot
        val viewModel = source as OperatorHomeViewModel
        // Compared with the view model's lastOnline, so the log line and event fire once per
        // transition. For example, repeated quality updates while online stay silent.
        val unchanged = snapshot.isOnline() == viewModel.lastOnline
        val mineBlocked = snapshot.mineBlocked
        val bufferedEvents = snapshot.bufferedEvents
        val quality = snapshot.quality
        if (!unchanged) {
            viewModel.lastOnline = snapshot.isOnline()
            Log.i(
                "OperatorHome",
                "connectivity online=" + snapshot.isOnline() + " quality=" + quality.level +
                    " bufferedEvents=" + bufferedEvents + " bufferedGps=" + snapshot.bufferedGps +
                    " mineBlocked=" + mineBlocked
            )
            viewModel.events.log(if (snapshot.isOnline()) "back_online" else "went_offline")
        }
        val offline = !snapshot.isOnline()
        val level = quality.level
        val label = quality.label
        val online = snapshot.isOnline()
        // The badge is built from the buffered event count, sync state, online flag and mine
        // block. It is computed for every snapshot, whether or not the online state changed.
        val badge = Badges.syncBadge(bufferedEvents, snapshot.syncState, online, mineBlocked)
        val lastSyncMillis = snapshot.lastSyncMillis
        // A lastSyncMillis of zero or less means there is no sync time, so the UI gets null
        // instead of a formatted epoch-start date.
        val lastSync: String? = if (lastSyncMillis > 0L) {
            // Formatted in the device's default zone, so the same timestamp reads differently on
            // devices set to other zones.
            val time: ZonedDateTime = Instant.ofEpochMilli(lastSyncMillis).atZone(ZoneId.systemDefault())
            OperatorHomeViewModel.lastSyncFormatter.format(time)
        } else {
            null
        }
        val ui = ConnectivityUi(
            offline,
            level,
            label,
            badge,
            snapshot.bufferedGps,
            snapshot.bufferedEvents,
            snapshot.mineBlocked,
            lastSync
        )
        (target as FlowCollector<Any?>).emit(ui)
    }

    /**
     * Caches the latest targets on the view model and emits them with elapsed and remaining time
     * measured against the wall clock when the value arrives. This branch recomputes progress only
     * when a new targets value comes in.
     */
    private suspend fun emitShiftProgress(value: Any?) {
        val shiftTargets = value as ShiftTargets?
        val viewModel = source as ShiftViewModel
        viewModel.currentTargets = shiftTargets
        val window = shiftTargets?.window
        // Null targets give a null window, which is still passed to ShiftMath.progress.
        val progress = ShiftMath.progress(window, System.currentTimeMillis())
        (target as FlowCollector<Any?>).emit(ShiftUi(shiftTargets, progress.elapsed, progress.remaining))
    }

    private suspend fun emitUiSettings(value: Any?) {
        // The UI mode entry is read with c(...) and may be null; the result is wrapped in
        // UiSettings on every emission.
        val preferences = value as x1.b_2
        val settings = UiSettings(preferences.c(SettingsKeys.UI_MODE) as String?)
        (target as FlowCollector<Any?>).emit(settings)
    }

    private suspend fun emitCachedRoutes(value: Any?) {
        // A missing entry gives no decode call and leads to an empty list, so collectors never
        // receive null here.
        val encoded = (value as x1.b_2).c(RouteCache.KEY) as String?
        val entry = if (encoded != null) RouteCache.decode(source as RouteCache, encoded) else null
        // The safe cast turns any decode result that isn't CachedRoutes, including null, into the
        // empty list below.
        val cached = entry as? CachedRoutes
        val items = cached?.items ?: emptyList()
        (target as FlowCollector<Any?>).emit(items)
    }

    /**
     * Emits the stored fuel targets or null. The stored entry is Base64 text that must be decoded,
     * then decrypted, then parsed as JSON, in that order.
     */
    private suspend fun emitFuelTargets(value: Any?) {
        val encoded = (value as x1.b_2).c(FuelTargetStore.KEY) as String?
        var fuelTargets: FuelTargets? = null
        if (encoded != null) {
            val store = source as FuelTargetStore
            // Any failure in these steps, such as malformed Base64, a failed decrypt or JSON that
            // doesn't fit FuelTargets, is caught and becomes null instead of ending the flow.
            fuelTargets = runCatching {
                val cipher = store.cipher
                val encrypted = Base64.decode(encoded, Base64.NO_WRAP)
                // A null decrypt result also ends in null, through the labelled return out of
                // runCatching.
                val decrypted = cipher.decrypt("fenrotec_fuel_targets", encrypted)
                    ?: return@runCatching null
                // The decrypted bytes are read as UTF-8 before the JSON is parsed.
                store.json.decodeFromString(FuelTargets.serializer(), String(decrypted, Charsets.UTF_8))
            }.getOrNull()
        }
        (target as FlowCollector<Any?>).emit(fuelTargets)
    }

    // Starts the upstream once the first subscriber appears.
    suspend fun onSubscriptionCount(count: Int) {
        // Only a positive count does anything. A drop back to zero is ignored, so this emitter
        // never sends a stop command.
        if (count > 0) {
            val started = source as Ref.BooleanRef
            // The shared flag in source makes START go out once. For example, counts 0, 1, 2, 0, 1
            // produce a single START, at the first 1.
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Single entry point for every kind. Each branch assumes the value and slot types of its own
     * kind.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Zone polygons: at least three coordinate pairs are needed.
                val zones = (value as List<ZoneEntity>).mapNotNull { zone ->
                    val repository = source as ZoneRepository
                    // A polygon whose JSON fails to parse counts as having no points, so only that
                    // zone is dropped and the rest of the list is kept.
                    val coordinates = runCatching {
                        repository.json.decodeFromString(repository.pointListSerializer, zone.polygonJson) as List<List<Number>>
                    }.getOrNull()
                    // Pairs with fewer than two numbers are skipped, and numbers after the first
                    // two are ignored. For example, four stored pairs of which two are too short
                    // leave two points, and the zone is dropped.
                    val points = coordinates?.mapNotNull { pair ->
                        if (pair.size >= 2) {
                            GeoPoint(pair[0].toDouble(), pair[1].toDouble())
                        } else {
                            null
                        }
                    } ?: emptyList()
                    if (points.size < 3) {
                        null
                    } else {
                        GeoZone(zone.id, zone.name, points)
                    }
                }
                (target as FlowCollector<Any?>).emit(zones)
            }
            1 -> {
                // The stops, route and materials JSON columns are decoded separately for each row.
                // A null or unparsable column becomes an empty list, so one bad column never drops
                // the assignment.
                val assignments = (value as List<AssignmentEntity>).map { entity ->
                    val json = (source as AssignmentRepository).json
                    val stopDtos: List<StopDto> = entity.stopsJson?.let {
                        runCatching { json.decodeFromString(ListSerializer(StopDto.serializer()), it) }.getOrNull()
                    } ?: emptyList()
                    // Stored stops keep their own id; their sourceId links each one to a route
                    // step id.
                    val stops = stopDtos.map {
                        RouteStop(
                            it.id,
                            it.name,
                            it.description,
                            it.materialCode,
                            it.materialName,
                            it.required,
                            it.sourceId,
                            it.zoneId
                        )
                    }
                    val steps: List<RouteStepDto> = entity.routeJson?.let {
                        runCatching { json.decodeFromString(ListSerializer(RouteStepDto.serializer()), it) }.getOrNull()
                    } ?: emptyList()
                    var currentStopId = entity.currentStopId
                    // With no route steps, the stored stops and current stop are used unchanged.
                    val selection = if (steps.isEmpty()) {
                        RouteSelection(currentStopId, stops)
                    } else {
                        // Route steps take precedence; missing fields fall back to the matching stop.
                        val resolved = steps.sortedWith(StopComparator(0)).mapNotNull { step ->
                            val known = stops.firstOrNull { it.sourceId == step.id }
                            // Blank strings count as missing. A blank step name falls back to the
                            // stop's name, and if both are blank the name stays null.
                            val name = step.name?.takeUnless { it.isBlank() }
                                ?: known?.name?.takeUnless { it.isBlank() }
                            val zoneId = step.zoneId?.takeUnless { it.isBlank() }
                                ?: known?.zoneId?.takeUnless { it.isBlank() }
                            // The description falls back to the stop's description, which may
                            // itself be blank, and then to an empty string.
                            val description = step.description?.takeUnless { it.isBlank() }
                                ?: known?.description ?: ""
                            // A step is kept only if it has a name and either a zone or a
                            // non-blank description. For example, a named step with no zone and an
                            // empty description is dropped.
                            if (name != null && (zoneId != null || !description.isBlank())) {
                                // Only a step's first material is used. Without one, the matching
                                // stop's material code and name apply.
                                val material = step.materials.firstOrNull()
                                val materialCode = material?.code ?: known?.materialCode
                                val materialName = material?.name ?: known?.materialName
                                // Resolved stops use the step id as both id and sourceId, so their
                                // ids are in a different space from the stored stop ids.
                                RouteStop(
                                    step.id,
                                    name,
                                    description,
                                    materialCode,
                                    materialName,
                                    step.required,
                                    step.id,
                                    zoneId
                                )
                            } else {
                                null
                            }
                        }
                        // If every step was dropped, the stored stops and current stop are used as
                        // if there were no steps.
                        if (resolved.isNotEmpty()) {
                            // Keep the current stop when its source step is still on the route.
                            val activeSourceId = stops.firstOrNull { it.id == currentStopId }?.sourceId
                                ?.takeIf { sourceId -> resolved.any { it.id == sourceId } }
                            // For example, current stop s1 with sourceId r7 becomes r7 when a
                            // resolved stop has id r7; if none does, the stored id is left as it
                            // was.
                            if (activeSourceId != null) {
                                currentStopId = activeSourceId
                            }
                            RouteSelection(currentStopId, resolved)
                        } else {
                            RouteSelection(currentStopId, stops)
                        }
                    }
                    val materialDtos: List<MaterialDto> = entity.materialsJson?.let {
                        runCatching { json.decodeFromString(ListSerializer(MaterialDto.serializer()), it) }.getOrNull()
                    } ?: emptyList()
                    val materials = materialDtos.map { MaterialOption(it.code, it.name) }
                    // The remaining fields are copied straight from the row. Only the stops, the
                    // current stop and the materials come from decoding.
                    Assignment(
                        entity.id,
                        entity.shiftId,
                        entity.equipmentId,
                        entity.operatorId,
                        entity.sequence,
                        entity.loadingUnitId,
                        entity.loadingUnitName,
                        entity.sourceId,
                        entity.sourceName,
                        entity.destinationId,
                        entity.destinationName,
                        entity.targetLoads,
                        entity.completedLoads,
                        entity.targetTonnes,
                        entity.completedTonnes,
                        entity.materialId,
                        entity.materialName,
                        entity.status,
                        entity.startedAt,
                        entity.completedAt,
                        selection.stops,
                        selection.currentStopId,
                        entity.notes,
                        materials,
                        entity.createdAt
                    )
                }
                (target as FlowCollector<Any?>).emit(assignments)
            }
            2 -> {
                val messages = (value as List<MessageEntity>).map { entity ->
                    val json = (source as MessageRepository).json
                    // Tag JSON that fails to parse gives an empty tag list instead of failing the
                    // message.
                    val tagDtos: List<TagDto> = entity.tagsJson?.let {
                        runCatching {
                            json.decodeFromString(ListSerializer(TagDto.serializer()), it)
                        }.getOrDefault(emptyList())
                    } ?: emptyList()
                    val tags = tagDtos.map { MessageTag(it.id, it.label) }
                    // Any direction other than exactly inbound, including null or different letter
                    // case, is treated as outbound.
                    val direction = if (entity.direction == "inbound") {
                        MessageDirection.Inbound
                    } else {
                        MessageDirection.Outbound
                    }
                    // Priority is looked up only when present; a null priority stays null.
                    val priority = entity.priority?.let { Codes.priorityOf(it) }
                    val createdAt = entity.createdAt
                    // The time and day labels each parse createdAt as an ISO instant in the device
                    // zone. An unparsable timestamp gives empty labels but keeps the raw createdAt
                    // on the message.
                    val time = runCatching {
                        MessageFormats.timeFormatter.format(Instant.parse(createdAt).atZone(ZoneId.systemDefault()))
                    }.getOrDefault("")
                    val day = runCatching {
                        DayFormats.dayFormatter.format(
                            Instant.parse(createdAt).atZone(ZoneId.systemDefault()).toLocalDate()
                        )
                    }.getOrDefault("")
                    Message(
                        entity.id,
                        direction,
                        entity.body,
                        tags,
                        priority,
                        entity.senderName,
                        createdAt,
                        time,
                        day,
                        entity.threadId,
                        entity.readAt,
                        entity.acknowledgedAt
                    )
                }
                (target as FlowCollector<Any?>).emit(messages)
            }
            3 -> {
                // Rows that EquipmentRepository.toEquipment maps to null are left out of the
                // emitted list.
                val equipment = (value as List<EquipmentEntity>).mapNotNull {
                    EquipmentRepository.toEquipment(source as EquipmentRepository, it)
                }
                (target as FlowCollector<Any?>).emit(equipment)
            }
            4 -> {
                // tryEmit doesn't suspend. If the shared flow can't take the fix, the fix isn't
                // delivered, but the watchdog is still stamped below.
                val fix = value as LocationFix
                (target as MutableSharedFlow<Any?>).tryEmit(fix)
                val watchdog = (source as LocationTracker).watchdog
                // elapsedRealtime is monotonic and isn't affected by wall-clock changes, so
                // watchdog timestamps stay comparable when the clock is adjusted.
                watchdog.lastFixAt = SystemClock.elapsedRealtime()
            }
            5 -> {
                // A null row and an unparsable payload both emit null targets.
                val entity = value as ShiftTargetsEntity?
                var shiftTargets: ShiftTargets? = null
                if (entity != null) {
                    val repository = source as ShiftTargetsRepository
                    val dto = runCatching {
                        repository.json.decodeFromString(ShiftTargetsDto.serializer(), entity.payloadJson)
                    }.getOrNull()
                    if (dto != null) {
                        val title = dto.title ?: ""
                        val date = ShiftTargetsRepository.parseMillis(dto.date)
                        val shift = dto.shift
                        val window = if (shift != null) {
                            ShiftWindow(
                                shift.name,
                                ShiftTargetsRepository.parseMillis(shift.startsAt),
                                ShiftTargetsRepository.parseMillis(shift.endsAt),
                                shift.breakMinutes,
                                shift.durationMinutes
                            )
                        } else {
                            null
                        }
                        val loads = dto.loads
                        // A load target is built only when the loads block has a target count.
                        val loadTarget = loads?.target?.let { LoadTarget(it.toInt(), loads.perHour) }
                        val volume = dto.volume
                        // Volume takes precedence over tonnage. The unit is M3 only when the unit
                        // text, trimmed and lower-cased, equals m3 (for example " M3 "); any other
                        // or missing unit means tonnes.
                        val production = if (volume != null) {
                            val unit = if (dto.unit?.trim()?.lowercase(Locale.ROOT) == "m3") {
                                ProductionUnit.M3
                            } else {
                                ProductionUnit.TONNES
                            }
                            ProductionTarget(volume.target, volume.actual, unit)
                        } else {
                            // Without volume, tonnage is used and is always in tonnes. If neither
                            // is present, production is null.
                            dto.tonnage?.let { ProductionTarget(it.target, it.actual, ProductionUnit.TONNES) }
                        }
                        val fuelTarget = dto.fuel?.litres
                        val cycle = dto.cycle?.let { CycleTarget(it.minutes, it.count) }
                        shiftTargets = ShiftTargets(title, date, window, loadTarget, production, fuelTarget, cycle)
                    }
                }
                (target as FlowCollector<Any?>).emit(shiftTargets)
            }
            // Values of three types are added with a(...) on target, and values of four others
            // pass their a field to c(...). Then the first b tracked items are folded into a mask:
            // 2, 1 or 4 per type, so one item of each of those three types gives 7, which is
            // passed to node.a.i.
            6 -> {
                val interaction = value as v.j_2
                val interactions = target as n.w_2
                if (interaction is v.h_2 || interaction is v.d_2 || interaction is v.m_2) {
                    interactions.a(interaction)
                } else if (interaction is v.i_2) {
                    interactions.c(interaction.a)
                } else if (interaction is v.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is v.n_2) {
                    interactions.c(interaction.a)
                } else if (interaction is v.l_2) {
                    interactions.c(interaction.a)
                }
                val items = interactions.a
                val size = interactions.b
                var flags = 0
                val node = source as D.s0_2
                for (index in 0 until size) {
                    val item = items[index] as v.j_2
                    if (item is v.h_2) {
                        flags = flags or 2
                    } else if (item is v.d_2) {
                        flags = flags or 1
                    } else if (item is v.m_2) {
                        flags = flags or 4
                    }
                }
                node.a.i(flags)
            }
            7 -> {
                // When both the current and new values pass k3.u0.M and their e(...) results
                // differ, the update runs in a coroutine launched in source's scope. Otherwise the
                // new value is applied at once with e(...).
                val targetOffset = (value as e0.c_2).a
                val animatable = target as q.c_2
                if (k3.u0.M((animatable.d() as e0.c_2).a) &&
                    k3.u0.M(targetOffset) &&
                    e0.c_2.e((animatable.d() as e0.c_2).a) != e0.c_2.e(targetOffset)
                ) {
                    (source as CoroutineScope).launch(
                        block = H.D_2(animatable, targetOffset, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.e(e0.c_2(targetOffset))
                }
            }
            8 -> {
                val interaction = value as v.j_2
                val ripple = target as I.a_2
                // For v.m_2 values, the container in ripple.n is created once and then reused. The
                // view it returns is passed b(...) with the current values and is stored in
                // ripple.o.
                if (interaction is v.m_2) {
                    var container = ripple.n
                    if (container == null) {
                        container = I.B_2.a(ripple.m)
                        ripple.n = container
                    }
                    val hostView = container.a(ripple)
                    hostView.b(
                        interaction,
                        ripple.i,
                        ripple.q,
                        ripple.r,
                        (ripple.k.getValue() as f0.t_2).a,
                        (ripple.l.getValue() as I.h_2).d,
                        ripple.s
                    )
                    ripple.o.setValue(hostView)
                } else if (interaction is v.n_2) {
                    (ripple.o.getValue() as I.u?)?.d()
                } else if (interaction is v.l_2) {
                    (ripple.o.getValue() as I.u?)?.d()
                } else {
                    // Every other value goes to ripple.h.g together with source's scope.
                    ripple.h.g(interaction, source as CoroutineScope)
                }
            }
            9 -> {
                val interaction = value as v.j_2
                val node = target as I.x_2
                // v.o_2 values go to C0 when B is set and to C.a otherwise. Any other value goes
                // to y, which is created the first time it is needed.
                if (interaction is v.o_2) {
                    if (node.B) {
                        node.C0(interaction)
                    } else {
                        node.C.a(interaction)
                    }
                } else {
                    var stateLayer = node.y
                    if (stateLayer == null) {
                        stateLayer = I.E_2(node.x, node.u)
                        // Runs only at the moment y is first created.
                        l5.g_2.j(node)
                        node.y = stateLayer
                    }
                    stateLayer.g(interaction, source as CoroutineScope)
                }
            }
            10 -> {
                // Location sampling interval in milliseconds for the current motion state.
                val state = value as MotionState
                val profile = source as TrackingProfile
                val equipmentTypeCode = profile.equipmentTypeCode
                val config = profile.config
                // Ordinals 1 and 4 count as moving, and 0, 2 and 3 as stationary; any other
                // ordinal throws.
                val moving = when (state.ordinal) {
                    0 -> false
                    1 -> true
                    2, 3 -> false
                    4 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                // While moving, sampling is every second, whatever the equipment type or config.
                var intervalMillis = 1000L
                if (!moving) {
                    // A configured interval for the type is clamped to 2 to 60 seconds, so 90
                    // becomes 60 and 1 becomes 2. Without one, HaulTruck uses 5 seconds and every
                    // other type uses 10.
                    val seconds = config?.intervalSeconds?.get(equipmentTypeCode)
                    val interval = if (seconds != null) {
                        seconds.coerceIn(2, 60)
                    } else {
                        when (equipmentTypeCode) {
                            "HaulTruck" -> 5
                            "Excavator" -> 10
                            else -> 10
                        }
                    }
                    // For example, a stationary HaulTruck with no config emits 5000.
                    intervalMillis = 1000L * interval
                }
                (target as FlowCollector<Any?>).emit(intervalMillis)
            }
            11 -> {
                // Remembers a downstream failure before rethrowing it.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (source as Ref.ObjectRef<Throwable?>).element = e
                    // Rethrowing keeps the failure propagating, while the holder in source lets
                    // code that shares the ref see which exception came from downstream.
                    throw e
                }
            }
            // Kinds 12 to 15, 17 to 21, 23 and 24 hand off to the private helpers above, which use
            // this instance's slots.
            12 -> dropFirst(value)
            13 -> emitWhile(value)
            14 -> captureFirstMatch(value)
            // The count arrives as any Number and is narrowed to Int.
            15 -> onSubscriptionCount((value as Number).toInt())
            // Sets target to true, then passes the event's c field to source's i(...).
            16 -> {
                val event = value as b.b_2
                (target as M.c0_2).setValue(true)
                (source as M.f0_2).i(event.c)
            }
            17 -> updateCrashKeys(value)
            18 -> onOnlineChanged(value)
            19 -> emitConnectivity(value)
            20 -> emitShiftProgress(value)
            21 -> emitUiSettings(value)
            22 -> {
                // Passes source and the change to target's d(...).
                val change = value as d2.c_2
                (target as d2.e_2).d(source as h2.o_2, change)
            }
            23 -> emitCachedRoutes(value)
            24 -> emitFuelTargets(value)
            else -> {
                // Any kind not listed above decodes the pairing entry: Base64, then decrypt, then
                // UTF-8 JSON into PairingRecord. A missing entry, a null decrypt result or any
                // exception along the way emits null.
                val encoded = (value as x1.b_2).c(PairingStore.KEY) as String?
                val devicePairing: DevicePairing? = if (encoded != null) {
                    val store = source as PairingStore
                    runCatching {
                        val encrypted = Base64.decode(encoded, Base64.NO_WRAP)
                        val cipher = store.cipher
                        val decrypted = cipher.decrypt("fenrotec_device_pairing", encrypted)
                            ?: return@runCatching null
                        val record = store.json.decodeFromString(
                            PairingRecord.serializer(),
                            String(decrypted, Charsets.UTF_8)
                        )
                        // Arguments are positional, so this order must match the DevicePairing
                        // constructor's parameter order.
                        DevicePairing(
                            record.config,
                            record.mineId,
                            record.mineName,
                            record.equipmentId,
                            record.equipmentName,
                            record.equipmentType,
                            record.siteId,
                            record.siteName,
                            record.fleetId,
                            record.fleetName,
                            record.timezone,
                            record.operatorName,
                            record.siteCode,
                            record.pairedAt,
                            record.deviceLabel,
                            record.shiftCodes,
                            record.zoneIds,
                            record.materialCodes,
                            record.trackingEnabled,
                            record.kioskMode
                        )
                    }.getOrNull()
                } else {
                    null
                }
                (target as FlowCollector<Any?>).emit(devicePairing)
            }
        }
    }
}
