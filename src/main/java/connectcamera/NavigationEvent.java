/*
 * Marker type for the one-off UI events: the NavigationEventSimple constants, NavPreviewImage and
 * ShowError.
 */
package connectcamera;

public interface NavigationEvent {
}
