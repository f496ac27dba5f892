/*
 * Writes a downloaded image's bytes to a "download" folder in the app's external cache. It then
 * reads that file back to build a rotated thumbnail and a rotated full image, which may be scaled
 * down. It emits one ImageEntity pointing at both saved copies. Each step reads the file path
 * written first, so the write must come before the EXIF reads and bitmap decodes. The worker
 * supplies the context, the requested size and the event id.
 */
package app.camera2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import com.torneto.quickfire.worker.CameraWorker
import com.torneto.service.local.entity.ImageEntity
import device.DeviceInfo
import device.ImageDownloadResult
import exif.ExifReader
import image.ResizedImage
import kotlinx.coroutines.flow.FlowCollector
import logging.logMessage
import util.AppUtils
import util.toCacheKey
import util.toDottedString
import java.io.File
import java.io.FileOutputStream
import java.time.Instant

class SaveImageJob(
    private val deviceInfo: DeviceInfo,
    private val downloadResult: ImageDownloadResult,
    private val worker: CameraWorker,
) : suspend (FlowCollector<ImageEntity>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageEntity>) {

        // The same dotted handle string becomes the entity id below, so the cached file name and
        // the entity id share it.
        val imageID = downloadResult.handle.toDottedString()

        // The device string's hash is used as a prefix, so equal handles from different devices
        // get different files. The same device and handle overwrite the earlier file. The hash can
        // be negative, which puts a leading '-' in the name.
        val fileName = deviceInfo.toString().hashCode().toString() + imageID
        val imageBytes = downloadResult.data.bytes


        val imageCacheDir =
            File(worker.applicationContext.externalCacheDir, "download").apply { if (!exists()) mkdirs() }
        val outputFile = File(imageCacheDir, fileName)

        // use closes the stream even if write throws, so the file is fully flushed before the EXIF
        // reader and decoder open it.
        FileOutputStream(outputFile).use {
            it.write(imageBytes)
        }

        Log.d("CHECK fileLocationBytes", "ByteArray Cache ${imageCacheDir}")
        Log.d("CHECK fileLocationBytes", "ByteArray fileName ${fileName}")

        "ByteArray ".logMessage(outputFile.absolutePath,"CHECK fileLocationBytes")

        val thumbnailSize = 500
        val thumbnailOrientation = ExifReader(outputFile.absolutePath).readIntAttribute(1, "Orientation")
        // EXIF orientation to rotation in degrees
        val thumbnailRotation = when (thumbnailOrientation) {
            // Only EXIF values 3, 6 and 8 rotate; 1 (normal) and the mirrored values 2, 4, 5 and 7
            // all fall to 0 degrees.
            3 -> 180.0F
            6 -> 90.0F
            8 -> 270.0F
            else -> 0.0F
        }
        // decodeFile returns null for bytes it cannot decode, and the width access below then
        // throws, so nothing is emitted.
        val thumbnailSource = BitmapFactory.decodeFile(outputFile.path)
        val thumbnailMatrix = Matrix()
        thumbnailMatrix.postRotate(thumbnailRotation)
        // The matrix is applied to the whole bitmap with filtering, so a 90 or 270 rotation swaps
        // width and height.
        val rotatedThumbnailSource = Bitmap.createBitmap(
            thumbnailSource, 0, 0, thumbnailSource.width, thumbnailSource.height, thumbnailMatrix, true
        )
        val thumbnailBitmap = AppUtils.resizeBitmap(rotatedThumbnailSource, thumbnailSize)
        // The thumbnail is saved under the download name plus "_thumb", and the returned file's
        // path becomes the entity's thumb.
        val thumbnail = AppUtils.saveBitmap(
            thumbnailBitmap,
            worker.applicationContext,
            outputFile.name + "_thumb"
        )


        val file = outputFile
        val originalFileSize = file.length()
        Log.d("CameraWorker", "Original file size of ${file.name}: $originalFileSize bytes")

        // A size cap applies only when both imageSize and eventId are non-null and non-empty. For
        // example, "small" with eventId "e1" gives 1200, while "small" with an empty eventId,
        // "original" or an unknown name gives null, meaning no scaling.
        val maxResize = worker.imageSize?.let { size ->
            worker.eventId?.takeIf { it.isNotEmpty() && size.isNotEmpty() }?.let {
                with(size) {
                    when {
                        equals("mini") -> 600
                        equals("small") -> 1200
                        equals("medium") -> 2400
                        equals("large") -> 3600
                        equals("original") -> null
                        else -> null
                    }
                }
            }
        }

        val imageOrientation = ExifReader(outputFile.absolutePath).readIntAttribute(1, "Orientation")
        // EXIF orientation to rotation in degrees
        val imageRotation = when (imageOrientation) {
            3 -> 180.0F
            6 -> 90.0F
            8 -> 270.0F
            else -> 0.0F
        }
        val sourceBitmap = BitmapFactory.decodeFile(outputFile.path)
        val rotationMatrix = Matrix()
        rotationMatrix.postRotate(imageRotation)
        val rotatedBitmap = Bitmap.createBitmap(
            sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, rotationMatrix, true
        )

        // Both branches save under the download file's name. Width and height are taken after
        // rotation, so a 4000x3000 photo with orientation 6 records 3000x4000. The raw EXIF value
        // is still stored alongside even though the pixels are already upright.
        val resize = if (maxResize != null) {
            val resizedBitmap = AppUtils.resizeBitmap(rotatedBitmap, maxResize)
            val resizedFile = AppUtils.saveBitmap(resizedBitmap, worker.applicationContext, outputFile.name)
            ResizedImage(resizedFile, resizedBitmap.width, resizedBitmap.height, imageOrientation)
        } else {
            val resizedFile = AppUtils.saveBitmap(rotatedBitmap, worker.applicationContext, outputFile.name)
            ResizedImage(resizedFile, rotatedBitmap.width, rotatedBitmap.height, imageOrientation)
        }


        Log.d("CHECK fileLocation", "${resize}")

        val resizeLocation = resize.file
        val resizeFileSize = resizeLocation.length()
        Log.d("CameraWorker", "Resized file size of ${resizeLocation.name}: $resizeFileSize bytes")

        // createdAt is the moment of saving, not the capture time.
        val newImageEntity = ImageEntity().apply {
            id = downloadResult.handle.toDottedString()
            cameraID = deviceInfo.toCacheKey()
            path = resizeLocation.absolutePath
            thumb = thumbnail.absolutePath
            width = resize.width
            height = resize.height
            orientation = resize.orientation
            createdAt = Instant.now().toEpochMilli()
        }

        // Exactly one entity is emitted per invocation; any exception earlier ends the job with no
        // emission.
        collector.emit(newImageEntity)

    }
}
