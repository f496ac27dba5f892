package app.printer

import app.sync2.SessionGalleryTest
import builders.BuildersKt
import io.github.centrifugal.centrifuge.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CentrifugeManagerTest : SessionGalleryTest() {

    /**
     * Job 28: once the manager is connected (runWhenConnected: ConnectSocket under the signed-in
     * user) and subscribed to an open session's channel (GalleryConnectJob, as the session's
     * opening does), a photo uploaded to that session reaches the manager's gallery updates with
     * the session's id.
     */
    @Test
    fun photoAddedOnTheServerReachesTheGalleryUpdates() {
        val eventId = sessionWithPhotos(1)
        val manager = CentrifugeManager.getInstance()

        try {
            // The callback EventSendAction hands over (DispatchFunction kind 23, still pending).
            CentrifugeManager.runWhenConnected(manager) {
                manager.connectJob = BuildersKt.launch(manager, Dispatchers.IO, 0, GalleryConnectJob(manager, eventId, null), 2)
            }
            await {
                while (manager.centrifuge?.getSubscription("socket_gallery_$eventId")?.state != SubscriptionState.SUBSCRIBED) delay(20)
            }
            val next = CoroutineScope(Dispatchers.IO).async { manager.outgoingFlow.first() }
            await { while (manager.outgoing.subscriptionCount.value == 0) delay(10) }

            uploadPhotos(eventId, 1)

            assertEquals(eventId, await { next.await() })
        } finally {
            manager.centrifuge?.disconnect()
        }
    }
}
