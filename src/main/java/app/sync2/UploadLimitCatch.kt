package app.sync2

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of a pending photo's upload ([UploadPendingImages2]): logs the failure, and an
 * API refusal because the session's upload media limitation has been reached once more as an
 * error, then rethrows it so the queue's own handling still sees it. (The first commit's merged
 * handler for this step, ViewModelActionContinuation kind 15, also marks the session's pending
 * photos through a write block, UploadLimitWriteBlock, that is not in the tree; that marking is
 * left out here.)
 */
class UploadLimitCatch : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        val message = cause.message
        Log.d("S3UploadLimitation", "ImageService Upload media reached $message")
        if (message != null && message.contains("upload media limitation has been reached")) {
            Log.e("S3UploadLimitation", "upload media reached")
        }
        throw cause
    }
}
