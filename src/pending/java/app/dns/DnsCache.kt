/*
 * Wraps the system resolver with an in-memory per-host cache that serves addresses for up to 30
 * minutes and rotates them on every hit.
 */
package app.dns

import java.net.InetAddress
import java.util.LinkedHashMap
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okhttp3.Dns

class DnsCache : Dns {

    companion object {
        private val cacheDuration = 30.toDuration(DurationUnit.MINUTES)
    }

    private val delegate = Dns.SYSTEM
    private val ttl = cacheDuration
    private val cache = LinkedHashMap<String, DnsEntry>()

    override fun lookup(hostname: String): List<InetAddress> {
        synchronized(cache) {
            cache[hostname]?.let { entry ->
                val elapsed = (System.nanoTime() - entry.resolvedAtNanos).nanoseconds
                if (elapsed < ttl && entry.addresses.isNotEmpty()) {
                    val addresses = entry.addresses
                    // Rotate the cached addresses in place on each hit.
                    val first = addresses.removeFirstOrNull()
                    if (first != null) {
                        addresses.add(first)
                    }
                    // A copy is returned: cached [A, B, C] is handed out as [B, C, A], and later
                    // rotations leave that list unchanged.
                    return addresses.toList()
                }
            }
        }

        // Resolved outside the lock, so concurrent misses for one host may each query and the last
        // stored result wins; a lookup that throws caches nothing.
        val fresh = delegate.lookup(hostname)
        synchronized(cache) { cache[hostname] = DnsEntry(hostname, fresh.toMutableList()) }
        return fresh
    }
}
