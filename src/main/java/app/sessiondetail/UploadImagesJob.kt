/*
 * Uploads picked image files for an event. Each file is decoded, turned upright by its EXIF
 * orientation and scaled to the resolution chosen in the gallery settings. It is then rewritten as
 * a JPEG beside the original, and the rewritten files go to the media repository's
 * uploadSessionImages. The job is itself a suspend function of a CoroutineScope, so it fits
 * wherever such a lambda is expected. Progress, completion and failure reach the screen through
 * the view model's state flows and UI events.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.graphics.BitmapFactory
import android.util.Log
import app.billing.ChecklistHelper
import app.sync2.MediaRepository
import app.util2.trackProcessComplete
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.io.File

private const val TAG = "SessionDetailViewModel"

/**
 * Holds the view model whose flags and repositories it drives, the files to upload and the event
 * they belong to.
 */
class UploadImagesJob(
    private val viewModel: SessionDetailViewModel,
    private val files: List<File>,
    private val eventId: String
) : suspend (CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). The picked photos are files, as the photo picker leaves them (SelectedFilesUploader). */
    constructor(viewModel: SessionDetailViewModel, eventId: String, images: List<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, images.map { it as File }, eventId)

    /**
     * The scope is ignored; all work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Sets the uploading flag before any work, and nothing here sets it back. Progress restarts at
     * 0 on each run.
     */
    suspend fun run() {
        (viewModel.settingsSource as ChecklistHelper).setIsUploading(true)
        viewModel.uploadProgress.value = 0
        val eventSetting =
            viewModel.galleryFlow.first()
        viewModel.sendEvent(DetailUiEvent.UPLOAD_STARTED)
        Log.d("uploadstate VM", "uploadImages Service")
        Log.d(
            "uploadstate VM",
            "size $eventSetting"
        )
        // The first selected size wins in this order, so large beats original when both are
        // selected. With no selection or no settings, original is used.
        val resolution = when {
            eventSetting?.uploadResolution?.large?.selected == true -> "large"
            eventSetting?.uploadResolution?.original?.selected == true -> "original"
            eventSetting?.uploadResolution?.medium?.selected == true -> "medium"
            eventSetting?.uploadResolution?.small?.selected == true -> "small"
            eventSetting?.uploadResolution?.mini?.selected == true -> "mini"
            else -> "original"
        }
        Log.d(
            "uploadstate VM",
            "Resolution $resolution"
        )
        Log.d(
            "uploadstateVM",
            "_uploadImages ${viewModel.uploadProgress.value}"
        )
        // All files are decoded, rotated, scaled and compressed before the upload begins. mInputs
        // holds one resized file per input, in the same order.
        val mInputs = files.map { galleryItem ->
            val filePath = galleryItem.path
            val originalFileSize = File(filePath).length()
            Log.d(
                TAG,
                "Original file size of ${galleryItem.name}: $originalFileSize bytes"
            )
            var myBitmap = BitmapFactory.decodeFile(filePath)
            viewModel.logBitmapSize(
                myBitmap,
                "Before Resizing"
            )
            val exif = androidx.exifinterface.media.ExifInterface(galleryItem.absolutePath)
            // Any other orientation, including the default 1 when the tag is missing, leaves
            // rotate at 0 and the matrix as identity.
            var rotate = 0.0f
            when (exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1)) {
                androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90 -> rotate =
                    90f

                androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180 -> rotate =
                    180f

                androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270 -> rotate =
                    270f
            }
            val matrix = android.graphics.Matrix()
            matrix.postRotate(rotate)
            // Rotating by 90 or 270 swaps width and height, so the size checks below see upright
            // dimensions; filtering smooths the rotated pixels.
            myBitmap = android.graphics.Bitmap.createBitmap(
                myBitmap,
                0,
                0,
                myBitmap.width,
                myBitmap.height,
                matrix,
                true
            )
            // Each limit is tested against both sides: a 4000x3000 bitmap under medium exceeds
            // 2400 and goes to scaleBitmap with 2400. A bitmap already within the limit, or any
            // bitmap under original, is left as it is.
            when (resolution) {
                "large" -> if (myBitmap.width > 3600 || myBitmap.height > 3600) {
                    myBitmap = app.util2.AppUtils.scaleBitmap(myBitmap, 3600)
                }

                "medium" -> if (myBitmap.width > 2400 || myBitmap.height > 2400) {
                    myBitmap = app.util2.AppUtils.scaleBitmap(myBitmap, 2400)
                }

                "small" -> if (myBitmap.width > 1200 || myBitmap.height > 1200) {
                    myBitmap = app.util2.AppUtils.scaleBitmap(myBitmap, 1200)
                }

                "mini" -> if (myBitmap.width > 600 || myBitmap.height > 600) {
                    myBitmap = app.util2.AppUtils.scaleBitmap(myBitmap, 600)
                }
            }
            viewModel.logBitmapSize(
                myBitmap,
                "After Resizing"
            )
            // The copy goes into the original's folder with a resized_ prefix, overwriting any
            // file of that name. At quality 100 it can come out larger than the original, which
            // the size logs reveal.
            val resizedFile = File(galleryItem.parent, "resized_${galleryItem.name}")
            java.io.FileOutputStream(resizedFile).use { out ->
                myBitmap.compress(
                    android.graphics.Bitmap.CompressFormat.JPEG,
                    100,
                    out
                )
            }
            val sizeAfterResizing = resizedFile.length()
            Log.d(
                TAG,
                "Resized File size of ${resizedFile.name}: $sizeAfterResizing bytes"
            )
            resizedFile
        }

        val imageRepository = viewModel.mediaRepository
        val totalFiles = mInputs.size

        // The true emitted by onStart also passes through onEach, so progress ends one higher than
        // the number of items the repository emits.
        imageRepository.uploadSessionImages(mInputs, eventId, MutableStateFlow(totalFiles))
            .onStart { emit(true) }
            .onEach {
                viewModel.uploadProgress.value++
            }
            .onCompletion {
                // onCompletion runs on success and on failure alike, so the done flag is set and
                // completion is tracked even when the upload throws.
                Log.e("uploadstateVM", "Upload  $it")
                viewModel.isUploadDoneFlag.value = true
                viewModel.isUploadCompleted.value = false
                Log.d(
                    "session",
                    "Session completion"
                )
                val uploadSuccessData = mapOf(
                    "sessionID" to eventId,
                )
                trackProcessComplete(
                    viewModel.logger,
                    uploadSuccessData
                )


            }
            .catch { e ->
                emit(false)
                // On failure this runs after onCompletion has already run with the same exception,
                // so these writes override its flags. The false emitted here only reaches collect,
                // which discards it.
                viewModel.isUploadCompleted.value = false
                viewModel.isUploadDoneFlag.value = false

                viewModel.sendEvent(DetailUiEvent.UPLOAD_FAILED, listOf(eventId))
            }.collect()
        // Reached on failure too, because catch absorbs the upstream exception.
        Log.d(
            TAG,
            "uploadImages completed"
        )
    }

}
