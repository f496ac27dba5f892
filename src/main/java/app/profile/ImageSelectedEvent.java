/*
 * SettingsSignal carrying one image Uri, set once at construction.
 */
package app.profile;

import android.net.Uri;

public final class ImageSelectedEvent implements SettingsSignal {
    public final Uri uri;
    public ImageSelectedEvent(Uri uri) { this.uri = uri; }
}
