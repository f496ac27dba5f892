/*
 * Marker type for status states such as StatusAvailable and StatusUnknown.
 */
package app.branding;

public interface StatusState {
}
