/*
 * Resolves host names for OkHttp on a worker pool, capping concurrent lookups at maxWorkers and
 * waiting a bounded time for each answer. When no slot is free, the task is rejected, the wait
 * times out or the thread is interrupted, the gateway host can be answered from lastKnownGood;
 * every other host gets UnknownHostException. lastKnownGood is seeded from seedStore in the
 * background at construction and replaced through remember, which also persists a changed list on
 * scope. usingFallback makes the switch to and from fallback answers log once each way.
 */
package app.dns

import android.util.Log
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.ErrorLogger
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class BoundedResolver(
    val seedStore: SeedStore,
    val scope: CoroutineScope,
) : Dns {
    val logger = Dns.SYSTEM
    /**
     * Null when the built-in URL fails to parse; then no host is guarded and no seed is loaded.
     */
    val hostname: String? = lookupHostname()
    val timeoutMs: Long = 1_500L
    val maxWorkers: Int = 4
    /**
     * Stays null until loadPersisted or remember sets it.
     */
    val lastKnownGood = AtomicReference<List<InetAddress>?>(null)
    val activeWorkers = AtomicInteger(0)
    val executor =
        Executors.newCachedThreadPool(ResolverThreadFactory())

    @Volatile
    var usingFallback = false

    init {
        hostname?.let { host ->
            scope.launch { loadPersisted(host) }
        }
    }

    private fun lookupHostname(): String? = "https://api.backend.example".toHttpUrlOrNull()?.host

    override fun lookup(hostname: String): List<InetAddress> =
        resolveWithTimeout(timeoutMs, hostname)

    /**
     * Returns the fallback only when useFallback is set and the list is non-empty; otherwise
     * throws. The warning is logged only on the first fallback since the last remember, even when
     * nothing is available.
     */
    fun fallbackOrThrow(
        host: String,
        reason: String,
        useFallback: Boolean,
    ): List<InetAddress> {
        val fallback = if (useFallback) lastKnownGood.get() else null
        if (useFallback && !usingFallback) {
            usingFallback = true
            val detail = if (!fallback.isNullOrEmpty()) {
                "the last-known-good list"
            } else {
                "nothing"
            }
            Log.w("BoundedDns", "$reason — answering $host from $detail")
        }
        return fallback?.takeIf { it.isNotEmpty() }
            ?: throw UnknownHostException("$host: $reason, and no last-known-good address")
    }

    fun resolveWithTimeout(
        timeout: Long,
        host: String,
    ): List<InetAddress> {
        // Only the gateway host may be answered from the last-known-good list.
        val guarded = host.equals(hostname, ignoreCase = true)
        // Reserves a slot atomically: the previous count is returned, and the count only grows
        // while below the cap. With maxWorkers 4, a count of 3 becomes 4 and grants entry, but a
        // count of 4 stays 4 and refuses.
        val hasEntry = activeWorkers.getAndUpdate { count ->
            if (count >= maxWorkers) {
                count
            } else {
                count + 1
            }
        } < maxWorkers
        if (!hasEntry) {
            return fallbackOrThrow(host, "every resolver worker is blocked", guarded)
        }

        // With a usable fallback for the gateway host, the wait is only timeoutMs (1500).
        // Otherwise the longer value wins: a caller timeout of 5000 waits 5000, while 500 still
        // waits 1500.
        val wireTimeout =
            if (guarded && !lastKnownGood.get().isNullOrEmpty()) {
                timeoutMs
            } else {
                max(timeoutMs, timeout)
            }
        val future = try {
            executor.submit(LookupTask(this, host, guarded))
        } catch (_: RejectedExecutionException) {
            // The task never started, so the slot reserved above is released here.
            activeWorkers.decrementAndGet()
            return fallbackOrThrow(host, "no resolver worker could start", guarded)
        }

        return try {
            @Suppress("UNCHECKED_CAST")
            future.get(wireTimeout, TimeUnit.MILLISECONDS) as List<InetAddress>
        } catch (_: TimeoutException) {
            fallbackOrThrow(host, "the resolver did not answer within ${wireTimeout}ms", guarded)
        } catch (_: InterruptedException) {
            // Restores the interrupt flag so code further up still sees it.
            Thread.currentThread().interrupt()
            fallbackOrThrow(host, "the lookup was interrupted", guarded)
        } catch (cause: ExecutionException) {
            // Lookup failures never use the fallback; any cause other than UnknownHostException is
            // wrapped in one so callers only see the Dns contract's exception.
            when (val inner = cause.cause) {
                is UnknownHostException -> throw inner
                else -> throw UnknownHostException(host).apply { initCause(cause.cause) }
            }
        }
    }

    /**
     * Read errors are logged and treated as no seed, and cancellation is rethrown. compareAndSet
     * only fills an empty list, so a list already set by remember is not replaced by the older
     * persisted one.
     */
    suspend fun loadPersisted(host: String) {
        val persisted = try {
            seedStore.readSeed()
        } catch (cause: CancellationException) {
            throw cause
        } catch (e: Exception) {
            ErrorLogger.logError(e, "could not read the persisted gateway addresses: ", "BoundedDns")
            null
        }
        if (persisted != null && persisted.host.equals(host, ignoreCase = true)) {
            lastKnownGood.compareAndSet(null, persisted.addresses)
        }
    }

    fun remember(
        host: String,
        addresses: List<InetAddress>,
    ) {
        if (usingFallback) {
            usingFallback = false
            Log.i("BoundedDns", "the resolver answers $host again")
        }
        // List equality compares elements, so an unchanged answer skips the disk write.
        if (lastKnownGood.getAndSet(addresses) == addresses) return
        scope.launch {
            try {
                seedStore.writeSeed(ResolvedAddresses(host, addresses))
            } catch (cause: CancellationException) {
                throw cause
            } catch (e: Exception) {
                ErrorLogger.logError(e, "could not persist the gateway's addresses: ", "BoundedDns")
            }
        }
    }

    companion object {
        val instanceCount = AtomicInteger(0)
    }
}
