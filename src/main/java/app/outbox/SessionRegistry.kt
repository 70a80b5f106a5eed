/*
 * Holds four untyped slots whose contents depend on which constructor and methods a caller uses.
 * The groups are a fragment store (added list, an active map keyed by who, a retained set),
 * builder lists for a RestClient, a WorkDatabase_Impl with its SystemIdInfo statements, a decay
 * spec with a reused velocity vector, and the binding store, registry client, teardown and
 * reconciler used for possession revalidation. Each method casts the slots it needs, so an
 * instance only serves the group its slots were filled for. For revalidation, revalidateLogin
 * fetches the registry row and then stamps, reconciles, adopts through revalidatePossession or
 * tears down. stampBinding rereads the store before saving.
 */
package app.outbox

import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import binding.PossessionBinding
import fling.FlingCalculator
import fling.FlingSpline
import fragment.Fragment
import fragment.FragmentStateManager
import fragment.RetainedFragments
import http.HttpClient
import http.HttpClientBuilder
import http.Url
import http.UrlBuilder
import interceptors.Interceptor
import keys.keyFor
import motion.DecaySpec
import persistence.RoomQuery
import possession.BindingStore
import possession.PossessionTeardown
import possession.RowReconciler
import possession.TeardownReason
import possession.TeardownTrigger
import queries.runQuery
import registry.Adopted
import registry.AdoptionConflict
import registry.AdoptionExpired
import registry.AdoptionForbidden
import registry.AdoptionRejected
import registry.AdoptionUnavailable
import registry.RegistryClient
import registry.RowMissing
import registry.RowPresent
import registry.RowUnreadable
import rest.DefaultConverters
import rest.Platform
import rest.RestClient
import teardown.tearDown
import util.columnIndexOrThrow
import util.teardownReasonFor
import vector.AnimationVector
import java.util.Collections

class SessionRegistry {
    /**
     * The four slots are set by the constructor or assigned by callers, and methods cast them
     * without checks, so a slot holding another type fails with ClassCastException at the call
     * that casts it.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    // Kind 4 holds the client builder lists; every other kind holds the fragment store collections.
    constructor(kind: Int) {
        when (kind) {
            4 -> {
                third = ArrayList<Any?>()
                fourth = ArrayList<Any?>()
            }
            else -> {
                first = ArrayList<Fragment>()
                second = HashMap<String, FragmentStateManager?>()
                third = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Leaves every slot null, so the caller must fill each slot a method casts before calling that
     * method.
     */
    constructor()

    /**
     * Entries added here end up in build's converter list, after the built-in DefaultConverters(0)
     * and before the platform defaults.
     */
    fun addInterceptor(interceptor: Interceptor) {
        (third as ArrayList<Any?>).add(interceptor)
    }

    /**
     * Adding the same fragment twice throws before anything changes. The list mutation is
     * synchronized on the list, the same monitor getAddedFragments copies under. The fragment is
     * marked added only once it is in the list.
     */
    fun addFragment(fragment: Fragment) {
        val added = first as ArrayList<Fragment>
        if (added.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(added) { added.add(fragment) }
        fragment.added = true
    }

    /**
     * Handles a binding that has no registry row by asking the registry to adopt it once. Adopted
     * marks the binding revalidated through stampBinding. Any of the four refusal outcomes tears
     * possession down with reason NotApplicable. AdoptionUnavailable only logs and leaves the
     * binding as it is.
     */
    suspend fun revalidatePossession(binding: PossessionBinding) {
        Log.i(
            "PossessionRevalidation",
            "possession revalidation: pre-claim binding with no registry row, adopting once",
        )
        val bindingId = binding.bindingId
        val registryClient = second as RegistryClient
        when (registryClient.adopt(bindingId, binding.credential, binding.owner)) {
            is Adopted -> {
                stampBinding(binding)
                Log.i("PossessionRevalidation", "possession revalidation: registry row adopted")
            }
            is AdoptionRejected, is AdoptionConflict, is AdoptionExpired, is AdoptionForbidden -> {
                Log.i(
                    "PossessionRevalidation",
                    "possession revalidation: adoption refused by the backend, tearing down",
                )
                tearDown(
                    third as PossessionTeardown,
                    TeardownTrigger.AdoptionRefused,
                    TeardownReason.NotApplicable,
                )
            }
            is AdoptionUnavailable -> {
                Log.i("PossessionRevalidation", "possession revalidation: adoption could not be attempted")
            }
        }
    }

    /**
     * Stores the parsed default base URL in second. The require rejects it unless its last path
     * segment is empty, that is, unless the path ends in /.
     */
    fun useDefaultBaseUrl() {
        val builder = UrlBuilder()
        builder.parse(null, "https://api.backend.example")
        val url = builder.build()
        val segments = url.pathSegments
        require("" == segments[segments.size - 1]) { "baseUrl must end in /: $url" }
        second = url
    }

    /**
     * Requires a base URL in second, and builds a default HttpClient when first holds none. Call
     * adapters are the caller's list from fourth, followed by the platform defaults for the
     * callback executor. Converters are DefaultConverters(0), then the entries from
     * addInterceptor, then the platform defaults. Both lists are copied before being wrapped
     * unmodifiable, so later additions to the builder lists do not reach the built client.
     */
    fun build(): RestClient {
        if ((second as Url?) == null) {
            throw IllegalStateException("Base URL required.")
        }
        val configured = first as HttpClient?
        val callFactory = configured ?: HttpClient(HttpClientBuilder())
        val executor = Platform.callbackExecutor
        val defaults = Platform.defaults
        val callAdapterFactories = ArrayList<Any?>(fourth as ArrayList<Any?>)
        val defaultCallAdapterFactories = defaults.callAdapterFactories(executor)
        callAdapterFactories.addAll(defaultCallAdapterFactories)
        val defaultConverterFactories = defaults.converterFactories()
        val size = defaultConverterFactories.size
        val interceptors = third as ArrayList<Any?>
        // The capacity is exact: one built-in converter plus the added entries plus the defaults.
        // For example, 2 added and 3 defaults give 6.
        val converterFactories = ArrayList<Any?>(interceptors.size + 1 + size)
        converterFactories.add(DefaultConverters(0))
        converterFactories.addAll(interceptors)
        converterFactories.addAll(defaultConverterFactories)
        val baseUrl = second as Url
        val unmodifiableConverters = Collections.unmodifiableList(converterFactories)
        val unmodifiableAdapters = Collections.unmodifiableList(callAdapterFactories)
        defaultCallAdapterFactories.size
        return RestClient(callFactory, baseUrl, unmodifiableConverters, unmodifiableAdapters)
    }

    /**
     * Looks up the fragment by who in the active map. A removed fragment keeps a null entry there,
     * so it returns null just like an unknown key.
     */
    fun findFragment(fragment: String): Fragment? {
        val stateManager = (second as HashMap<String, FragmentStateManager?>)[fragment] ?: return null
        return stateManager.fragment
    }

    /**
     * Searches depth-first. A state manager whose fragment's who matches returns that fragment;
     * otherwise its child fragment manager's store is searched recursively. The first hit in
     * HashMap iteration order wins, and null entries are skipped.
     */
    fun findActiveFragment(fragment: String): Fragment? {
        for (stateManager in (second as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                var match: Fragment? = stateManager.fragment
                if (fragment != stateManager.fragment.who) {
                    match = stateManager.fragment.childFragmentManager.store.findActiveFragment(fragment)
                }
                if (match != null) {
                    return match
                }
            }
        }
        return null
    }

    /**
     * Returns a fresh list of the non-null state managers, skipping the null slots left by
     * removeFromActiveSet.
     */
    fun getActiveFragmentStates(): ArrayList<FragmentStateManager> {
        val active = ArrayList<FragmentStateManager>()
        for (stateManager in (second as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                active.add(stateManager)
            }
        }
        return active
    }

    /**
     * Unlike getActiveFragmentStates, this keeps one entry per map key and adds null for keys
     * whose fragment was removed, so the result can contain nulls and its size equals the map's
     * key count.
     */
    fun getActiveFragments(): ArrayList<Fragment?> {
        val fragments = ArrayList<Fragment?>()
        for (stateManager in (second as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                fragments.add(stateManager.fragment)
                continue
            }
            fragments.add(null)
        }
        return fragments
    }

    /**
     * The empty case returns an immutable empty list without locking. Otherwise a copy is taken
     * under the list's monitor, so callers can iterate it while addFragment runs.
     */
    fun getAddedFragments(): List<Fragment> {
        val added = first as ArrayList<Fragment>
        if (added.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(added) {
            return ArrayList(added)
        }
    }

    /**
     * Binds the work spec id to parameter 1 and the generation to parameter 2. A null id is bound
     * as SQL NULL, which an = comparison never matches, so that case returns null. Only the first
     * row is read. The cursor and query are released in finally, even when columnIndexOrThrow
     * throws for a missing column.
     */
    fun getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
        val query = RoomQuery.acquire(
            "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?",
            2,
        )
        val workSpecId = id.workSpecId
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(workSpecId, 1)
        }
        query.bindLong(id.generation.toLong(), 2)
        val database = first as WorkDatabase_Impl
        database.b()
        val cursor = runQuery(database, query)
        return try {
            val workSpecIdColumn = columnIndexOrThrow(cursor, "work_spec_id")
            val generationColumn = columnIndexOrThrow(cursor, "generation")
            val systemIdColumn = columnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = if (!cursor.isNull(workSpecIdColumn)) {
                    cursor.getString(workSpecIdColumn)
                } else null
                val generation = cursor.getInt(generationColumn)
                val systemId = cursor.getInt(systemIdColumn)
                SystemIdInfo(generation, systemId, storedWorkSpecId)
            } else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Computes the per-dimension fling velocity after timePassedNanos. The output vector is
     * created lazily from initialValue and kept in third, so every call overwrites and returns the
     * same instance. For each dimension, the play time in ms is divided by the fling duration to
     * get a fraction; for example, 500 ms into a 1000 ms fling gives 0.5. The velocity is the
     * spline's velocity coefficient at that fraction times the distance per ms, times 1000 for
     * units per second, signed like the initial velocity.
     */
    fun updateVelocity(
        timePassedNanos: Long,
        initialValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        if ((third as AnimationVector?) == null) {
            third = initialValue.newInstance()
        }
        val velocityVector = third as AnimationVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            val velocity = initialVelocity.get(i)
            val decaySpec = first as DecaySpec
            val playTimeMillis = timePassedNanos / 1000000L
            val flingInfo = (decaySpec.calculator as FlingCalculator).flingInfo(velocity)
            val duration = flingInfo.duration
            val result = FlingSpline.deriveDistance(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0F
            )
            velocityVector.set(
                i,
                Math.signum(flingInfo.initialVelocity) * result.velocityCoefficient * flingInfo.distance / duration * 1000.0F,
            )
        }
        return velocityVector
    }

    /**
     * The insert runs between the database's c() and k() calls. p() is reached only if the insert
     * returns without throwing, and k() runs in finally either way.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        val database = first as WorkDatabase_Impl
        database.b()
        database.c()
        try {
            (second as SystemIdInfoInsertAdapter).insert(systemIdInfo)
            database.p()
        } finally {
            database.k()
        }
    }

    /**
     * Returns at once when no binding is stored, and takes the reconciler key before the
     * suspending fetch. A null teardown reason keeps the binding: RowPresent stamps it once if it
     * is not yet revalidated and then reconciles, RowMissing hands over to the adoption path
     * without reconciling, and RowUnreadable does nothing. A non-null reason logs its label and
     * tears down with trigger LoginRevalidation.
     */
    suspend fun revalidateLogin() {
        val binding = (first as BindingStore).current() ?: return
        val key = keyFor((fourth as RowReconciler).source)
        val row = (second as RegistryClient).fetchRow()
        val reason = teardownReasonFor(row, binding)
        if (reason == null) {
            when (row) {
                is RowPresent -> {
                    if (!binding.revalidated) {
                        stampBinding(binding)
                    }
                }
                RowMissing -> {
                    revalidatePossession(binding)
                    return
                }
                RowUnreadable -> return
            }
            (fourth as RowReconciler).reconcile(row, key)
            return
        }
        Log.i(
            "PossessionRevalidation",
            "possession revalidation: the backend no longer recognizes this binding (" + reason.label +
                "), tearing down",
        )
        tearDown(third as PossessionTeardown, TeardownTrigger.LoginRevalidation, reason)
    }

    /**
     * Entries are keyed by who. An existing non-null entry is kept and the call does nothing,
     * while a null entry left by removeFromActiveSet is replaced.
     */
    fun addToActiveSet(fragmentStateManager: FragmentStateManager) {
        val fragment = fragmentStateManager.fragment
        val who = fragment.who
        val active = second as HashMap<String, FragmentStateManager?>
        if (active[who] != null) {
            return
        }
        active[fragment.who] = fragmentStateManager
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * A retained fragment leaves the retained set first. Its entry is set to null rather than
     * removed, so the key stays. The log line is skipped when the previous value was already null
     * or absent.
     */
    fun removeFromActiveSet(fragmentStateManager: FragmentStateManager) {
        val fragment = fragmentStateManager.fragment
        if (fragment.retainInstance) {
            (fourth as RetainedFragments).remove(fragment)
        }
        if ((second as HashMap<String, FragmentStateManager?>).put(fragment.who, null) == null) {
            return
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Rereads the stored binding after the suspending registry call. It saves a copy with
     * revalidated = true only if the same bindingId is still current; a missing or different
     * binding is logged and left untouched.
     */
    suspend fun stampBinding(binding: PossessionBinding) {
        val current = (first as BindingStore).current()
        if (current == null || current.bindingId != binding.bindingId) {
            Log.i(
                "PossessionRevalidation",
                "possession revalidation: binding changed under the check, not stamping",
            )
            return
        }
        val store = first as BindingStore
        store.save(current.copy(revalidated = true))
    }
}
