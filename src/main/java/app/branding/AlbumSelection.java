/*
 * Marker type for album selections, implemented by ActiveAlbum, DefaultAlbumSelection and
 * NoAlbumSelection.
 */
package app.branding;

public interface AlbumSelection {
}
