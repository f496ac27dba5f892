/*
 * Defers a gallery photo size lookup by id to a suspend lambda, returning the API's result
 * untyped.
 */
package app.sync2

class GalleryPhotoSizeLambda(private val holder: GalleryHolder, private val photoId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return this.holder.galleryApi.galleryPhotoSize(this.photoId)
    }
}
