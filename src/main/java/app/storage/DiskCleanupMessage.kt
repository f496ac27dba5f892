/*
 * On each invoke, builds a log message giving used space, soft limit and bytes to free, formatted
 * with Locale.US so digits don't depend on the default locale.
 */
package app.storage

import java.util.Locale

class DiskCleanupMessage(
    val approximateUsedSpaceBytes: Long,
    val softLimitBytes: Long,
    val approximateBytesToFree: Long
) : () -> Any {
    override fun invoke(): Any =
        "Too much disk space used (%d/%d): cleaning up to free %d bytes…".format(
            Locale.US,
            approximateUsedSpaceBytes,
            softLimitBytes,
            approximateBytesToFree
        )
}
