/*
 * Stateless album selection singleton with no fields, equal only to itself.
 */
package app.branding;

public final class NoAlbumSelection implements AlbumSelection {
    public static final NoAlbumSelection INSTANCE = new NoAlbumSelection();
}
