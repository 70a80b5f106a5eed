/*
 * Runs host lookups on daemon worker threads: each LookupTask asks the resolver's logger for the
 * addresses, hands a non-empty guarded answer to resolver.remember, and lowers
 * resolver.activeWorkers by one however the call ends.
 */
package app.dns

import java.net.InetAddress
import java.util.concurrent.Callable
import java.util.concurrent.ThreadFactory

/**
 * One system lookup on a resolver worker. A guarded (gateway) answer is remembered as the
 * last-known-good list; the worker slot is handed back however the lookup ends.
 */
internal class LookupTask(
    private val resolver: BoundedResolver,
    private val host: String,
    private val guarded: Boolean,
) : Callable<List<InetAddress>> {
    override fun call(): List<InetAddress> =
        try {
            // An empty answer or an unguarded host is never remembered, so neither replaces a
            // stored list.
            resolver.logger.lookup(host).also { if (guarded && it.isNotEmpty()) resolver.remember(host, it) }
        } finally {
            // Runs also when lookup throws, and the exception still reaches the caller.
            resolver.activeWorkers.decrementAndGet()
        }
}

/** Daemon threads named after the resolver, so a blocked lookup never keeps the process alive. */
internal class ResolverThreadFactory : ThreadFactory {
    override fun newThread(task: Runnable): Thread =
        Thread(task, "BoundedDns-" + BoundedResolver.instanceCount.incrementAndGet()).apply { isDaemon = true }
}
