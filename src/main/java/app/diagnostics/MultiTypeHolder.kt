/*
 * Holds an integer kind and an untyped value, and each method casts that value to the one type it
 * works on: a fallback key mapper, a drawing path, a remote request, a performance trace, a scope
 * map, a task holder, a selection node and others. The constructors fix the kind, and the
 * byte-marker constructor builds a default value through createValue, which maps kind codes 12,
 * 17, 18, 22, 24, 26, 27 and 28 to fresh objects and any other code to a HashSet. No method checks
 * that the value fits it, so callers must pair each method with a holder built for it or the cast
 * throws ClassCastException. Only onLocationResult reads kind.
 */
package app.diagnostics

import device.DeviceIdProvider

import text.TextInputKeyMapper
import text.TextStyleKeys
import text.TextStyleHolder
import text.TextStyleKeysHolder

import workers.CallbackDispatcher
import workers.PendingHolder
import workers.TaskKeyHolder
import workers.TaskDataHolder
import workers.TaskResultHolder

import selection.NodeHolder

import locations.FixSource
import locations.LocationTracker
import locations.SourceInfo

import channels.LocationSink

import runtime.MutableValue
import runtime.StateFactory
import runtime.WrapperHolder
import runtime.ValueWrapper

import nodes.MessageDaoHolder

import snapshot.SnapshotPartHolder

import timing.AssignmentDao

import units.DisplayScale
import units.KeyCodeHolder

import app.settings.proto.SettingsProto

import tasks.Task
import tasks.TaskHandler
import tasks.TaskSource

import serialization.CollectSnapshotContinuation

import frames.FrameListener

import checklist.ChecklistCodes

import android.app.Activity
import android.location.Location
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.KeyEvent

import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.gms.location.LocationResult
import com.google.firebase.perf.metrics.Trace

import graphics.PathSession
import graphics.Session
import graphics.SessionFactory
import graphics.SessionPath

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock

import input.KeyCodes

import keymatch.KeyMatcher

import collection.OpenHashMap
import collection.OpenHashSet
import collection.OpenHashing

import compat.CompatImpl

import platform.Api28Impl

import pools.ObjectPool

import clock.ClockSource

import connection.ConnectionHandle
import connection.ConnectionReporter

import descriptors.Descriptor

import emoji.FixedState
import emoji.LoadCallback

import emojicompat.FontLoader

import handles.HandleAdjuster

import ranges.TextRanges

import remote.RemoteServiceClient
import remote.RemoteServiceProxy

import binder.BinderProxy
import binder.ParcelCodec

import requests.RemoteRequest

import sessions.TraceSession

/**
 * Implements several callback and factory interfaces at once; value is a public var, so any code
 * can swap it and change what the next cast sees.
 */
open class MultiTypeHolder(
    @JvmField
    val kind: Int,

    @JvmField
    var value: Any?) : TextStyleHolder, SessionFactory, SnapshotPartHolder, TaskDataHolder, TaskHandler {


    /**
     * The key argument is not stored; only the result holder is kept, under kind 7.
     */
    constructor(holder: TaskResultHolder, key: TaskKeyHolder) : this(7, holder)

    /**
     * The Char marker only gives this overload its own signature; value starts as null.
     */
    constructor(marker: Char, kind: Int) : this(kind, null)

    /**
     * The Byte marker only gives this overload its own signature; value comes from createValue, so
     * kind 24 gets a Task and an unlisted kind gets a HashSet.
     */
    constructor(kind: Int, marker: Byte) : this(kind, createValue(kind))

    /**
     * Kind 9 wraps a new ObjectPool sized by the argument.
     */
    constructor(size: Int) : this(9, ObjectPool(size))


    /**
     * Checks modifiers in a fixed order: Shift+Ctrl first, then Ctrl alone, then Shift alone, then
     * Alt alone, so only the first matching branch is tried. For example Ctrl+Left gives 4 and
     * Ctrl+Shift+Left gives 35, while Ctrl+Alt+Backspace takes the Ctrl branch and gives 22, not
     * 24. Any result of 0 goes to the value's own translateKeyEvent.
     */
    override fun translateKeyEvent(keyEvent: KeyEvent): Int {
        val key: Long
        val n: Int
        if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
            key = KeyCodes.keyOf(keyEvent.keyCode)
            n = if (KeyMatcher.matches(key, TextInputKeyMapper.directionLeft)) {
                35
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.directionRight)) {
                36
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.directionUp)) {
                38
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.directionDown)) {
                37
            } else {
                0
            }
        } else if (keyEvent.isCtrlPressed) {
            key = KeyCodes.keyOf(keyEvent.keyCode)
            n = if (KeyMatcher.matches(key, TextInputKeyMapper.directionLeft)) {
                4
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.directionRight)) {
                3
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.directionUp)) {
                6
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.directionDown)) {
                5
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.letterH)) {
                20
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.delete)) {
                23
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.backspace)) {
                22
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.backslash)) {
                43
            } else {
                0
            }
        } else if (keyEvent.isShiftPressed) {
            key = KeyCodes.keyOf(keyEvent.keyCode)
            n = if (KeyMatcher.matches(key, TextInputKeyMapper.moveHome)) {
                41
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.moveEnd)) {
                42
            } else {
                0
            }
        } else if (keyEvent.isAltPressed) {
            key = KeyCodes.keyOf(keyEvent.keyCode)
            n = if (KeyMatcher.matches(key, TextInputKeyMapper.backspace)) {
                24
            } else if (KeyMatcher.matches(key, TextInputKeyMapper.delete)) {
                25
            } else {
                0
            }
        } else {
            // With no Shift, Ctrl or Alt held, every key goes to the fallback mapper.
            n = 0
        }
        // No shortcut matched: fall back to the default mapping
        return if (n == 0) 
            (this.value as TextStyleKeysHolder).translateKeyEvent(keyEvent) 
            else n
    }

    /**
     * The id, key codes and scale are ignored; each call wraps the same stored path in a new
     * PathSession.
     */
    override fun createSession(id: Long, keyCodes: KeyCodeHolder, scale: DisplayScale): Session {
        return PathSession(this.value as SessionPath)
    }

    /**
     * Writes the interface token, a presence flag and the optional request into one parcel, sends
     * it, and only then marks the task source done with a null result.
     */
    fun sendRequest(client: Any?, completion: Any?) {
        val source = completion as TaskSource
        val proxy: BinderProxy = (client as RemoteServiceClient).q() as RemoteServiceProxy
        val out = Parcel.obtain()
        out.writeInterfaceToken(proxy.descriptor)
        val marker = ParcelCodec.marker
        val value = this.value as RemoteRequest?

        // Presence flag followed by the parcelable payload
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            value.writeToParcel(out, 0)
        }

        try {
            // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, returns without waiting for the
            // remote side, which is why no reply parcel is passed.
            proxy.remote.transact(1, out, null, 1)
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            out.recycle()
        }
        // Reached only when transact returns normally; a thrown exception leaves the task source
        // without a result from this call.
        source.setResult(null)
    }


    /**
     * Copies the trace's name, start time, duration, counters, attributes and sessions into a
     * builder and recurses into each subtrace, so the output nests as deep as the traces do.
     */
    fun buildTraceProto(): SettingsProto {

        val builder = SettingsProto.newBuilder()
        val trace = value as Trace

        builder.setName(trace.j)
        builder.setStartTime(trace.q_3.g)
        builder.setDuration(trace.q_3.b(trace.r))

        // Each counter's count is read once here; later increments do not reach the built message.
        for (counter in trace.k.values) {
            val counterName = counter.name
            val count = counter.count.get()
            builder.putCounter(count, counterName)
        }
        val upperBound = trace.n
        if (!upperBound.isEmpty()) {
            for (trace in upperBound) {
                // Each subtrace is wrapped in a new holder of kind 16 so this same method can run
                // on it; kind itself is not read here.
                builder.addSubtrace(MultiTypeHolder(16, trace).buildTraceProto())
            }
        }
        val attributes: Map<String, String> = trace.getAttributes()
        // copyOnWrite makes the builder's instance a private mutable message before it is changed
        // directly.
        builder.copyOnWrite()
        SettingsProto.mutableAttributes(builder.instance as SettingsProto).putAll(attributes)
        val sessionOwner = value as Trace
        var arrayList: List<TraceSession>
        // The session list is copied while holding its lock so concurrent adds cannot disturb
        // iteration; null entries are dropped.
        synchronized(sessionOwner.m) {
            val anList = ArrayList<TraceSession>()
            for (elem in sessionOwner.m) {
                elem?.let { anList.add(it) }
            }

            arrayList = Collections.unmodifiableList(anList)
        }
        val sessionProtos = TraceSession.toProtos(arrayList)
        // When toProtos returns null, no sessions are added.
        if (sessionProtos != null) {
            val asList = Arrays.asList(*sessionProtos)
            builder.copyOnWrite()
            SettingsProto.addAllSessions(
                builder.instance as SettingsProto, asList
            )
        }
        return builder.build() as SettingsProto
    }

    /**
     * The value is itself a holder whose value is a TaskSource; that task is completed and the
     * result argument is ignored.
     */
    override fun onCompleted(result: Any?) {
        val holder = this.value as MultiTypeHolder

        (holder.value as TaskSource).task.complete()
    }

    companion object {

        /**
         * Volatile, so a holder stored by one thread is seen by others; nothing in this class
         * assigns it.
         */
        @JvmField
        @Volatile
        var instance: MultiTypeHolder? = null

        @JvmStatic
        private fun createValue(kind: Int): Any {
            when (kind) {
                12 -> {
                    // Devices on API 28 or later get Api28Impl; older ones get CompatImpl(0).
                    return if (Build.VERSION.SDK_INT >= 28) Api28Impl() else CompatImpl(0)
                }
                17 -> return SparseArray<Any>(10)
                18 -> {
                    val emptyMetadata = OpenHashing.emptyMetadata
                    return OpenHashMap()
                }
                // Recurses with kind 24, so kind 22 yields a nested holder whose value is a new
                // Task.
                22 -> return MultiTypeHolder(24, 0.toByte())
                24 -> return Task()
                26 -> return ConcurrentHashMap<Any, Any>(16)
                27 -> {
                    val timeUnit = TimeUnit.MINUTES
                    return AssignmentDao(ClockSource.standard, timeUnit)
                }
                28 -> {
                    val holder = TaskResultHolder()
                    // Nine metric slots start empty; the listener is built on the same holder it
                    // will report to.
                    holder.metrics = arrayOfNulls<SparseIntArray>(9)
                    holder.activities = ArrayList<Any>()
                    holder.listener = FrameListener(holder)
                    holder.mode = 1
                    return holder
                }
                else -> return HashSet<Any>()
            }
        }
    }

    override fun onLocationResult(tracker: LocationTracker) {
        when (kind) {
            // A LocationResult value turns each location into a fix tagged "FUSED" and the
            // tracker's source name, vendor and version, offered to the sink one by one in list
            // order.
            20 -> {
                val locationResult = value as LocationResult
                val locations: List<Location> = locationResult.g

                for (location in locations) {
                    val source = tracker.source as SourceInfo
                    val fix = ChecklistCodes.toGpsFix(location, "FUSED", FixSource(source.name, source.vendor, source.version))
                    (tracker.sink as LocationSink).offer(fix)
                }
            }
            else -> {
                // Any other kind treats the value as a connection handle: the connecting flag is
                // cleared and the pending key read under the state's lock.
                val state = (this.value as ConnectionHandle).state
                val key: TaskKeyHolder?
                synchronized(state) {
                    state.connecting = false
                    key = (state.pending as PendingHolder).key as TaskKeyHolder?
                }
                // The report call happens after the lock is released, and only when a pending key
                // existed.
                if (key != null) {
                    (state.reporter as ConnectionReporter).report(key, 2441)
                }
            }
        }
    }

    /**
     * Codes 1 to 8, 10 and 11 get names and any other code an empty message. Codes 6, 7 and 8 log
     * as errors with the response as their throwable, so for them the response must be a Throwable
     * or null; every other code logs at debug level.
     */
    override fun onInstallResult(code: Int, response: Serializable?) {
        val resultName = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultName, response as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultName)
        }

        val receiver = this.value as ProfileInstallReceiver
        // The code becomes the result code of the broadcast handled by the stored receiver.
        receiver.setResultCode(code)
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }


    // One scope is stored directly; several scopes for a key share a set
    fun mergeValue(key: Any?, scope: Any?) {
        val map = this.value as OpenHashMap
        val n: Int = map.findInsertIndex(key)
        val firstTerm = n < 0
        var stored = if (firstTerm) null else map.values[n]

        if (stored != null) {
            if ((stored is OpenHashSet)) {
                stored.add(scope)
            } else if (stored !== scope) {
                val set = OpenHashSet()
                set.add(stored)
                set.add(scope)
                stored = set
            } else {
                stored = scope
            }
        } else {
            stored = scope
        }

        if (firstTerm) {
            val addr = n.inv()
            map.keys[addr] = key
            map.values[addr] = stored
        } else {
            map.values[n] = stored
        }
    }

    fun onReady() {}

    /**
     * Drops the first weak reference pointing at the activity, then unregisters the frame metrics
     * listener from its window; activity must not be null or the !! throws.
     */
    fun onActivityDestroyed(activity: Activity?) {
        val holder = this.value as TaskResultHolder
        val arrayList = holder.activities as ArrayList<Any?>

        for (next in arrayList) {
            val reference = next as WeakReference<*>
            if (reference.get() === activity) {
                arrayList.remove(reference)
                // Breaking right after remove keeps the loop from stepping on the changed list,
                // which would throw ConcurrentModificationException.
                break
            }
        }
        activity!!.window.removeOnFrameMetricsAvailableListener(holder.listener as FrameListener)
    }

    /**
     * Delegates straight to the provider's store.
     */
    fun flush() {
        (value as DeviceIdProvider).store.flush()

    }


    /**
     * Returns true only when this scope was actually removed, and removes the key once its set is
     * empty. A single stored value is compared with equals here, while removeFromAll compares by
     * identity.
     */
    fun removeValue(key: Any?, scope: Any?): Boolean {
        val map = this.value as OpenHashMap
        val obj: Any = map.get(key) ?: return false
        return if (obj is OpenHashSet) {
            val removed = obj.remove(scope)
            if (removed && obj.isEmpty()) {
                map.remove(key)
            }
            removed
        } else if (obj != scope) {
            false
        } else {
            map.remove(key)
            true
        }
    }


    /**
     * Scans every slot of the map, taking scope out of each set, removing entries whose set
     * empties or whose single value is scope itself.
     */
    fun removeFromAll(scope: Any?) {
        val map = this.value as OpenHashMap

        val metadata = map.metadata
        // The last metadata word is not scanned; an array shorter than two words means nothing to
        // scan.
        val n = metadata.size - 2
        if (n < 0) {
            return
        }

        // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot
        for (i in 0..n) {
            val address1 = i
            var word = metadata[address1]

            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                // Words before the last scanned one give 8 slots; at i == n the expression gives
                // 7. For n = 3 and i = 3, (0).inv() is -1, ushr 31 is 1, so 7 slots are checked.
                var slotCount = 8 - ((address1 - n).inv() ushr 31)
                var slot = 0
                while (slot < slotCount) {
                    if ((word and 255) < 128) {
                        // Slot index is word index times eight plus the byte position, so word 2,
                        // byte 3 gives index 19.
                        val index = (address1 shl 3) + slot
                        val entry = map.values[index]

                        val removeEntry = if ((entry is OpenHashSet)) {
                            entry.remove(scope)
                            entry.isEmpty()
                        } else {
                            entry === scope
                        }

                        if (removeEntry) {
                            // The word was copied into a local, so removing an entry does not
                            // change the bytes still left to check.
                            map.removeValueAt(index)
                        }
                    }
                    slot++
                    word = word shr 8
                }

                if (slotCount != 8) {
                    return
                }
            }
            if (i == n) {
                return
            }
        }
    }

    /**
     * Two-level lookup: the descriptor selects an inner map and the key selects the entry; a
     * missing inner map gives null.
     */
    fun findByDescriptor(descriptor: Descriptor, key: CollectSnapshotContinuation?): Any? {
        val map = (this.value as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?

        return map?.get(key)
    }

    fun getOrCreateState(): ValueWrapper {
        val fontLoader = FontLoader.get()
        // A load state of 1 returns a fixed true state at once, with no callback registered.
        if (fontLoader.getLoadState() == 1) {
            return FixedState(true)
        }
        val state: MutableValue = StateFactory.createState(false, WrapperHolder.defaultPolicy)
        val callback = LoadCallback(state, this)
        val lock = fontLoader.lock as ReadWriteLock
        // The state check and the queueing of the callback happen under one write lock; states 1
        // and 2 post the callback to the loader's handler now, and any other state queues it for
        // later.
        lock.writeLock().lock()
        try {
            if (fontLoader.state == 1 || fontLoader.state == 2) {
                fontLoader.handler.post(CallbackDispatcher(Arrays.asList(callback), fontLoader.state, null))
            } else {
                fontLoader.pendingCallbacks.add(callback)
            }
        } finally {
            lock.writeLock().unlock()
        }
        return state
    }

    fun updateSelection(coordinates: MessageDaoHolder, startPos: Long, isStartHandle: Boolean, adjustment: HandleAdjuster) {

        // When the adjusted range counts as collapsed the handle shows a cursor; otherwise it
        // shows a selection.
        val flag: Boolean = TextRanges.isCollapsed(
            NodeHolder.adjustSelection(
                this.value as NodeHolder,
                coordinates,
                startPos,
                isStartHandle,
                false,
                adjustment,
                false,
            )
        )
        val handleState: TextStyleKeys =
            if (flag) TextStyleKeys.Cursor else TextStyleKeys.Selection

        (this.value as NodeHolder).updateHandleState(handleState)
    }
}
