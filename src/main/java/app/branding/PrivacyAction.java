/*
 * Marker type for privacy actions; it declares no members and no behaviour.
 */
package app.branding;

public interface PrivacyAction {
}
