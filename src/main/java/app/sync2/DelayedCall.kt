/*
 * Waits 1000 ms, then returns the service's observeEvents result.
 */
package app.sync2

import kotlinx.coroutines.delay

suspend fun DelayedCall(
    service: BrandingHolder
): Any? {
    delay(1000)
    return service.observeEvents()
}
