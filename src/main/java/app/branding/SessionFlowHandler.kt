/*
 * Does two separate jobs. As a flow's failure step, it logs and reports an error for either the
 * session edit screen or the password change screen, chosen by endState. loadGalleries queries an
 * event's galleries from the Realm database by approval filter, newest first, and forwards the
 * results to a collector. The viewModel passed in must be the type that endState's branch expects.
 */
package app.branding

import app.camera.connect.Flows
import app.flow.FlowCollector
import app.gallery2.GalleryRepository as EventGalleryRepository
import app.logging.Logger2
import app.realm.PlanWriter
import app.shared.GalleryRepository
import app.sync2.ApprovalFilter
import app.util2.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.gallery.GalleryEntity
import app.repo.EventFlow

/**
 * Reports session update and password change errors, and loads an event's galleries.
 */
class SessionFlowHandler(
    private val viewModel: Any,
    private val clientName: String?,
    private val sessionName: String?,
    private val extra: String?,
    private val endState: Int
) : suspend (Any?, Throwable) -> Unit {

    /** The flow's failure step: [handleError]. */
    override suspend fun invoke(collector: Any?, throwable: Throwable) = handleError(throwable)
    /**
     * With endState 0, viewModel must be a BasicInformationViewModel; with any other value, it
     * must be a ChangePasswordViewModel. Otherwise the cast throws ClassCastException.
     */
    fun handleError(throwable: Throwable) {
        val msg = throwable.message
        if (endState == 0) {
            val vm = viewModel as BasicInformationViewModel
            Logger2.logError("updateSession: ", msg, "BasicInformationVM", throwable)
            Logger2.logErrorTo("updateSession logger: ", msg, vm.validationState, "BasicInformationVM", throwable)
            // A null sessionName or message is sent as an empty string, while "Session ID" takes
            // extra as given.
            trackProcessError(vm.logger, mapOf("Name" to "Edit Session", "Session Name" to clientName, "Client Name" to (sessionName ?: ""), "Session ID" to extra, "Error" to (msg ?: "")))
        } else {
            val vm = viewModel as ChangePasswordViewModel
            Logger2.logError("changePassword: ", msg, "ChangePasswordVM", throwable)
            Logger2.logErrorTo("changePassword logger: ", msg, vm.dispatcher, "ChangePasswordVM", throwable)
            // Password values are masked so they never reach the analytics service.
            trackProcessError(vm.scope, mapOf("Name" to "Change Password", "Current Password" to "***", "New Password" to "***", "Confirm Password" to "***", "Error" to (msg ?: "")))
        }
    }

    /**
     * Every query keeps only available galleries whose eventId equals clientName, sorted by
     * createdAt descending. ALL adds no other condition, PENDING requires showGallery false and
     * APPROVED requires showGallery true.
     */
    suspend fun loadGalleries(collector: FlowCollector<Any?>, user: UserEntity, galleryRepo: GalleryRepository, mode: ApprovalFilter) {
        val eventGalleryRepo = galleryRepo.repository as EventGalleryRepository
        val realm = eventGalleryRepo.getDatabase()
        val flow = when (mode) {
            ApprovalFilter.ALL -> {
                val result = (realm as PlanWriter)
                    .query(GalleryEntity::class, "available == true AND eventId == '${clientName}'")
                    .sort("createdAt", io.realm.kotlin.query.Sort.DESCENDING).find().asFlow()
                EventFlow(result, 18)
            }
            ApprovalFilter.PENDING -> {
                val result = (realm as PlanWriter)
                    .query(GalleryEntity::class, "showGallery == false AND available == true AND eventId == '${clientName}'")
                    .sort("createdAt", io.realm.kotlin.query.Sort.DESCENDING).find().asFlow()
                EventFlow(result, 19)
            }
            ApprovalFilter.APPROVED -> {
                val result = (realm as PlanWriter)
                    .query(GalleryEntity::class, "showGallery == true AND available == true AND eventId == '${clientName}'")
                    .sort("createdAt", io.realm.kotlin.query.Sort.DESCENDING).find().asFlow()
                EventFlow(result, 20)
            }
        }
        // Realm query flows emit again when the matching objects change, so the collector receives
        // updated lists rather than a single snapshot.
        Flows.collectInto(flow, collector)
    }
}
