/*
 * Marker type for save events such as SaveAvailable; it declares no members.
 */
package app.branding;

public interface SaveEvent {
}
