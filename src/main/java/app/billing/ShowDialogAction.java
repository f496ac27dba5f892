/*
 * Stateless AlbumSubState singleton; equals is not overridden, so instances compare by identity.
 */
package app.billing;

public final class ShowDialogAction implements AlbumSubState {
   public static final ShowDialogAction INSTANCE = new ShowDialogAction();
}
