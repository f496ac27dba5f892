/*
 * Stateless AlbumSubState singleton; equals is not overridden, so instances compare by identity.
 */
package app.billing;

public final class ShowSpinnerAction implements AlbumSubState {
   public static final ShowSpinnerAction INSTANCE = new ShowSpinnerAction();
}
