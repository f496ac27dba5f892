package app.sync2;

/**
 * Marker type with no members, so implementing it adds no methods.
 */
public interface RepositoryMarker {
    /** The photos of session {@code eventId}, each with its link to it, again after each change. */
    kotlinx.coroutines.flow.Flow<java.util.List<app.constants.ImageUI>> observeImages(String eventId);

    /** How many photos of session {@code eventId} wait for upload, again after each change. */
    kotlinx.coroutines.flow.Flow<Long> observePendingImageCount(String eventId);

    /** Those of the camera's {@code images} that are not stored yet for camera {@code cameraId}. */
    kotlinx.coroutines.flow.Flow<java.util.List<camera.ImageItem>> filterNewImages(String cameraId, java.util.List<camera.ImageItem> images);
}
