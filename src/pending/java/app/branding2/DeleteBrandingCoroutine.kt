/*
 * Deletes a branding profile by wrapping the repository's tracked delete call in a chain of
 * continuations, prefixing a start step and collecting the result. One DeleteResultHandler,
 * variant 0, is the catch stage, and another, variant 1, receives the collected values. The debug
 * log is reached only when collectAll returns normally.
 */
package app.branding2

import android.util.Log
import app.camera.connect.Flows
import app.sync2.AppRepository
import app.sync2.DeleteProfileCall
import app.sync2.DeleteProfileContinuation
import app.sync2.SuspendCallContinuation
import app.util2.ActionCardComponents
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import flows.CatchFlow
import flows.CollectFlow
import flows.SequenceFlow

suspend fun EditBrandingProfileViewModel.deleteBrandingCoroutine(profileId: String) {
    val repository = brandingRepository as AppRepository
    // The repository's delete flow for the profile.
    val call = ActionCardComponents.trackedFlow("deleteProfile", DeleteProfileCall(repository, profileId, null))
    // Each andThen wraps the flow built before it, so the chain is built inside out: tracked call,
    // then suspend continuation, then delete continuation.
    val afterCall = Flows.andThen(SuspendCallContinuation(repository, profileId, null), call)
    val afterDelete = Flows.andThen(DeleteProfileContinuation(repository, profileId, null), afterCall)
    // The start step is sequenced ahead of the whole delete chain.
    val started = SequenceFlow(StartDelegateLambda(this, null), afterDelete)
    // The catch stage wraps the sequence, start step included.
    val caught = CatchFlow(started, DeleteResultHandler(this, null, 0))
    Flows.collectAll(CollectFlow(caught, DeleteResultHandler(this, null, 1)))
    Log.d("EditBrandingProfileVM", "onDeleteProfilePicture completed")
}
