/*
 * Suspend lambda that sends a gallery report for one gallery id and returns the API call's result.
 */
package app.sync2

class GalleryReportCoroutine2(private val repository: GalleryPhotoSizeRepository, private val galleryId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.galleryApi.galleryReport(
            galleryId
        )
    }
}
