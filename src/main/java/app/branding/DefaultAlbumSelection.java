/*
 * Stateless album selection singleton; without an equals override it equals only itself.
 */
package app.branding;

public final class DefaultAlbumSelection implements AlbumSelection {
    public static final DefaultAlbumSelection INSTANCE = new DefaultAlbumSelection();
}
