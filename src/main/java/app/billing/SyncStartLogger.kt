package app.billing

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The RevenueCat sign-in the auth gate starts for a newly signed-in user ([firebaseUid]): logs the
 * start, then [RevenueCatSubscriptionManager.logInToRevenueCat]. A failure is logged rather than
 * rethrown, as the plans screen's sign-in does.
 */
class SyncStartLogger(
    private val manager: RevenueCatSubscriptionManager,
    private val firebaseUid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("RevenueCat", "sync start: $firebaseUid")
        try {
            manager.logInToRevenueCat()
        } catch (e: Exception) {
            Log.e("RevenueCat", "sync failed: ${e.message}", e)
        }
    }
}
