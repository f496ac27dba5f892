package app.branding;

/**
 * Marker type of the default album and profile actions: ProfileAction, SaveDefaultAlbum.
 */
public interface OpenSearchAction {
}
