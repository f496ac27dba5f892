/*
 * Memberless type shared by DefaultAlbumState and DismissEvent.
 */
package app.branding;

public interface ScreenEvent {
}
