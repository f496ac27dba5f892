@file:Suppress("FunctionName", "UNCHECKED_CAST")

package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import kotlinx.coroutines.flow.FlowCollector

/*
 * The session-settings saves name their start, completion and failure steps as below; each is a
 * step the tree holds under another name, handed on here in the shape the flow operators take.
 */

/** The default-status save's start step: [ShowLoadingCoroutine] (the saving flag on). */
fun DefaultStatusOnStart(viewModel: DefaultStatusViewModel) =
    ShowLoadingCoroutine(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit

/** The default-status sync's start step: [ShowSavedStatusCollector] (the saving flag on). */
fun DefaultStatusStart(viewModel: DefaultStatusViewModel) =
    ShowSavedStatusCollector(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit

/** The default-status completion step: [DefaultStatusSideEffect] mode 1 (the saving flag off, SyncCompleted). */
fun DefaultStatusSideEffect(viewModel: DefaultStatusViewModel) =
    DefaultStatusSideEffect(viewModel, null, 1) as suspend FlowCollector<Any?>.(Throwable?) -> Unit

/** The default-status sync's failure step: [DefaultStatusSideEffect] in [mode] 0 (the sync's failure logged). */
fun DefaultStatusErrorHandler(viewModel: DefaultStatusViewModel, mode: Int) =
    DefaultStatusSideEffect(viewModel, null, mode) as suspend FlowCollector<Any?>.(Throwable) -> Unit

/** The gallery-password save's start step: [SavePasswordCoroutine] (the saving flag on, the click tracked). */
fun PrivacyOnStart(viewModel: PrivacyViewModel, sessionId: String) =
    SavePasswordCoroutine(viewModel, sessionId, null) as suspend FlowCollector<Any?>.() -> Unit

/** The gallery-password save's completion step: [PrivacyErrorHandler] variant 1. */
fun PrivacyErrorHandler(viewModel: PrivacyViewModel): suspend FlowCollector<Any?>.(Throwable?) -> Unit =
    { cause -> PrivacyErrorHandler(1, viewModel).createAndRun(this, cause) }

/** The gallery-password save's failure step: [PrivacySaveErrorHandler] mode 1. */
fun PrivacySaveErrorHandler(viewModel: PrivacyViewModel, sessionId: String) = PrivacySaveErrorHandler(viewModel, sessionId, 1)

/** A privacy save's failure step: [PrivacySaveErrorHandler] in [mode] (0 the hidden-gallery save, 1 the password). */
fun PrivacySaveErrorHandler(viewModel: PrivacyViewModel, sessionId: String, mode: Int) =
    PrivacySaveErrorHandler(viewModel, sessionId, null, mode) as suspend FlowCollector<Any?>.(Throwable) -> Unit

/** The hidden-gallery save's start step: the saving flag on. */
fun PrivacySaveStart(viewModel: PrivacyViewModel): suspend FlowCollector<Any?>.() -> Unit = { viewModel.isPublic.value = true }

/** The album-branding update's start step: [UpdateAlbumSettings] (the saving flag on, the update tracked). */
fun UpdateBrandingAlbumStart(
    viewModel: BrandingAlbumViewModel, albumId: String, profileId: String, showProfile: Boolean?, showBranding: Boolean?
) = UpdateAlbumSettings(viewModel, albumId, profileId, showProfile, showBranding, null) as suspend FlowCollector<Any?>.() -> Unit

/** The album-branding update's completion (3) and failure (4) steps: [BrandingErrorHandler]. */
fun BrandingAlbumFlowHandler(variant: Int, viewModel: BrandingAlbumViewModel) =
    BrandingErrorHandler(variant, viewModel, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit

/** Sent to the privacy screen when a save ended without a failure. */
object PrivacySaved

/** Sent to the default-status screen when a save or sync ended without a failure. */
object SyncCompleted

/** The session photo-size save's start step: [DefaultPhotoAlbumUpdateLambda] (the saving flag on). */
fun ListState(viewModel: com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel, continuation: Any?) =
    DefaultPhotoAlbumUpdateLambda(viewModel, null)
