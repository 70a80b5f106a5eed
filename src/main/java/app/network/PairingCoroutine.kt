/*
 * Packs five suspend tasks into one function object: kind picks the task, and the three untyped
 * fields are cast to the types that task needs. Kinds 0 and 1 update the stored pairing only if it
 * still matches the given key. Kind 2 replays the fueling journal, kind 3 drives a timeline
 * transition, and any other kind stamps a tenant onto the pairing.
 */
package app.network

import android.util.Log
import fueling.FuelingRecorder
import fueling.FuelingStatusSets
import app.pairing.PairingTenantBackfill
import app.pairing.StampResult
import session.hasTransferedTag
import timeline.TimelineEmitter
import timeline.TimelineState

class PairingCoroutine(
    val owner: Any?,
    val pairingKey: Any?,
    val payload: Any?,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * Builds the journal-replay task: the recorder goes in payload, and kind 2 routes it to
     * replayJournal.
     */
    constructor(recorder: FuelingRecorder) : this(null, null, recorder, 2)

    /**
     * Fields that do not have the cast types for their kind throw ClassCastException here, and
     * every kind outside 0 to 3 falls through to stampTenant.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> loadCurrentCode(
            repo = owner as CurrentCodeRepository3,
            key = pairingKey as String,
            snapshot = payload as ServerRecord?,
        )
        1 -> updateKioskPin(
            repo = owner as CurrentCodeRepository2,
            mineId = pairingKey as String,
            pin = payload as String,
        )
        2 -> replayJournal(
            recorder = payload as FuelingRecorder,
        )
        3 -> animateTimeline(
            state = owner as TimelineState,
            target = pairingKey,
            emitter = payload as TimelineEmitter,
        )
        else -> stampTenant(
            backfill = owner as PairingTenantBackfill,
            tenantKey = pairingKey as String,
            alert = payload as AlertMessage,
        )
    }

    /**
     * A missing pairing blob also counts as changed, so the response is dropped and false is
     * returned.
     */
    private suspend fun loadCurrentCode(repo: CurrentCodeRepository3, key: String, snapshot: ServerRecord?): Boolean {
        // Drop the response if the pairing vanished or changed while the request was in flight.
        if (repo.pairingStore.readBlob()?.equipmentId != key) {
            Log.w("CurrentCode", "current-code response dropped: the pairing changed mid-request")
            return false
        }
        repo.runInPairingLock { current -> current.copy(currentCode = snapshot) }
        return true
    }

    private suspend fun updateKioskPin(repo: CurrentCodeRepository2, mineId: String, pin: String): Boolean {
        val pairing = repo.pairingStore.readBlob() ?: return false
        if (pairing.mineId != mineId) return false
        // The store is written only when the pin differs, and a pin that already matches still
        // returns true.
        if (pairing.kioskExitPin != pin) {
            repo.pairingStore.saveBlob(pairing.copy(kioskExitPin = pin))
        }
        return true
    }

    private suspend fun replayJournal(recorder: FuelingRecorder): Int = fueling.JournalReplay(recorder)()

    private suspend fun animateTimeline(
        state: TimelineState,
        target: Any?,
        emitter: TimelineEmitter,
    ) {
        state.reset()
        state.startTime = Long.MIN_VALUE
        state.setSlotIndex(0.0f)
        // The kind must be chosen before prev is set to target below, or any target not equal to
        // current would match prev and give -5.0f.
        val kind = when {
            target == state.current.value -> -4.0f
            target == state.prev.value -> -5.0f
            else -> -3.0f
        }
        emitter.setTarget(target)
        emitter.setPending(0L)
        state.prev.value = target
        state.setSlotIndex(0.0f)
        state.setDirection(target)
        emitter.setActive(kind)
        // Only the -3.0f case, a target matching neither current nor prev, runs the animation,
        // while finish runs in every case.
        if (kind == -3.0f) {
            state.animate()
        }
        emitter.finish()
    }

    private suspend fun stampTenant(
        backfill: PairingTenantBackfill,
        tenantKey: String,
        alert: AlertMessage,
    ): StampResult {
        // Stamp the tenant only while the session and pairing are unchanged and no tenant is set yet.
        if (backfill.sessionStore.hasTransferedTag() != tenantKey) return StampResult.SESSION_CHANGED
        val pairing = backfill.pairingStore.readBlob()
            ?: return StampResult.PAIRING_CHANGED
        if (pairing.equipmentId != alert.equipmentId) return StampResult.PAIRING_CHANGED
        val existing = pairing.tenantId
        // A tenant that is already set is never replaced: the same key reports ALREADY_STAMPED, a
        // different one reports CONFLICT, and nothing is saved.
        if (existing.isNotBlank()) {
            return if (existing == tenantKey) StampResult.ALREADY_STAMPED else StampResult.CONFLICT
        }
        backfill.pairingStore.saveBlob(pairing.copy(tenantId = tenantKey))
        return StampResult.STAMPED
    }

}
