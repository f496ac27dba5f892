/*
 * Marker type for navigation events such as NavigateDefaultPhotoAlbum and NavigatePresetWatermark.
 */
package app.branding;

public interface NavigationEvent2 {
}
