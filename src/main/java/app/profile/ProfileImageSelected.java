/*
 * ProfileSignal carrying a selected image Uri; equality is by identity.
 */
package app.profile;

import android.net.Uri;

public final class ProfileImageSelected implements ProfileSignal {
    public final Uri imageUri;

    public ProfileImageSelected(Uri uri) {
        this.imageUri = uri;
    }
}
