/*
 * Changes the publication state of a set of images in one session, run as a suspend function that
 * receives the session id. invoke picks one of two pipelines from the publish flag. Each pipeline
 * pairs an action object with a repository flow for the same session and image ids, and wraps them
 * in two SessionErrorHandler instances. It then collects the result to completion before logging.
 */
package app.sessiondetail

import kotlinx.coroutines.flow.FlowCollector

import android.util.Log
import app.camera.connect.Flows
import app.shared.GalleryRepository
import app.shared.publishImages
import app.shared.unpublishImages
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import os.b0_2
import os.u_2
import os.z_2
import kotlin.coroutines.Continuation

internal class ImageStatusChange(
  private val publish: Boolean,
  private val viewModel: SessionDetailViewModel,
  private val imageIds: List<String>,
) : suspend (String) -> Unit {
  /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
  constructor(publish: Boolean, viewModel: SessionDetailViewModel, imageIds: List<String>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    this(publish, viewModel, imageIds)

  override suspend operator fun invoke(sessionId: String) {
    // A true flag takes the unpublishImages branch with handler codes 4 and 5; false takes
    // publishImages with codes 2 and 3.
    if (publish) {
      Flows.collect(
        b0_2(
          u_2(
            z_2(
              UnpublishImagesAction(viewModel, sessionId, imageIds, null) as suspend FlowCollector<Any?>.() -> Unit,
              (viewModel.imageRepository as GalleryRepository).unpublishImages(sessionId, imageIds),
            ),
            SessionErrorHandler(4, viewModel),
          ),
          SessionErrorHandler(5, viewModel),
        )
      )
      Log.d("SessionDetailViewModel", "changeImageStatus unPublishImages completed")
    } else {
      Flows.collect(
        b0_2(
          u_2(
            z_2(
              PublishImagesAction(viewModel, sessionId, imageIds, null) as suspend FlowCollector<Any?>.() -> Unit,
              (viewModel.imageRepository as GalleryRepository).publishImages(sessionId, imageIds),
            ),
            SessionErrorHandler(2, viewModel),
          ),
          SessionErrorHandler(3, viewModel),
        )
      )
      Log.d("SessionDetailViewModel", "changeImageStatus publishImages completed")
    }
  }
}
