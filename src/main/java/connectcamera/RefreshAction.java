/*
 * Field-less action shared as one instance; equality is by identity.
 */
package connectcamera;

public final class RefreshAction implements ConnectCameraAction {
   public static final RefreshAction instance = new RefreshAction();
}
