/*
 * Stateless AlbumSubState singleton; equals is not overridden, so instances compare by identity.
 */
package app.billing;

public final class HideSpinnerAction implements AlbumSubState {
   public static final HideSpinnerAction INSTANCE = new HideSpinnerAction();
}
