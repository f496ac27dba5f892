package app.sessiondetail

import android.util.Log
import app.camera.connect.Flows
import app.shared.GalleryRepository
import app.shared.publishImages
import app.shared.unpublishImages
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import os.b0_2
import os.u_2
import os.z_2

internal class ImageStatusChange(
  private val publish: Boolean,
  private val viewModel: SessionDetailViewModel,
  private val imageIds: List<String>,
) {

  /**
   * Each path tags errors with its own handler codes: 4 and 5 for unpublishing, 2 and 3 for
   * publishing.
   */
  suspend operator fun invoke(sessionId: String) {
    if (publish) {
      Flows.collect(
        b0_2(
          u_2(
            z_2(
              UnpublishImagesAction(viewModel, sessionId, imageIds),
              (viewModel.imageRepository as GalleryRepository).unpublishImages(sessionId, imageIds),
            ),
            SessionErrorHandler(4, viewModel),
          ),
          SessionErrorHandler(5, viewModel),
        )
      )
      // Logged only after the collect call returns.
      Log.d("SessionDetailViewModel", "changeImageStatus unPublishImages completed")
    } else {
      Flows.collect(
        b0_2(
          u_2(
            z_2(
              PublishImagesAction(viewModel, sessionId, imageIds),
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
