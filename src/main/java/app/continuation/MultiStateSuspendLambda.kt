package app.continuation

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * The failure step of the branding and membership syncs, as [app.sync2.SyncPipelineStep] is for the
 * user, checklist and storage syncs: it logs the failure and emits false. [kind] picks the sync:
 * 26 the branding profile list, 27 one branding profile, 29 the membership info.
 */
class MultiStateSuspendLambda(private val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            26 -> Log.e("BrandingService", "syncBranding: failed", error)
            27 -> Log.e("BrandingService", "syncSingleBranding: failed", error)
            else -> Log.e("MembershipService", "syncMembershipInfo: failed", error)
        }
        collector.emit(false)
    }
}
