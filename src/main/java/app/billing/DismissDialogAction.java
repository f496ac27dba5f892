/*
 * Stateless AlbumSubState singleton; equals is not overridden, so instances compare by identity.
 */
package app.billing;

public final class DismissDialogAction implements AlbumSubState {
   public static final DismissDialogAction INSTANCE = new DismissDialogAction();
}
