/*
 * Six shared, field-less upload actions. Lacking an equals override, each is equal only to itself,
 * so callers must compare against these constants.
 */
package connectcamera;

public final class UploadAction implements ConnectCameraAction {
   public static final UploadAction requestUpload = new UploadAction();
   public static final UploadAction cancelUpload = new UploadAction();
   public static final UploadAction retryUpload = new UploadAction();
   public static final UploadAction clearUploads = new UploadAction();
   public static final UploadAction selectAll = new UploadAction();
   public static final UploadAction deselectAll = new UploadAction();
}
