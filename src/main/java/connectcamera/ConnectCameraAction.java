/*
 * Common marker type for the action values given to the view model.
 */
package connectcamera;

public interface ConnectCameraAction {}
