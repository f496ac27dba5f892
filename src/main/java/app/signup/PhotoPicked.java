/*
 * ProfilePhotoEvent holding a Uri, which ProfileActionHandler passes to SetProfileImageAction.
 */
package app.signup;

import android.net.Uri;

public final class PhotoPicked implements ProfilePhotoEvent {
    public final Uri uri;

    public PhotoPicked(Uri uri) {
        this.uri = uri;
    }
}
