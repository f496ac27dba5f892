/*
 * Marker type shared by BrandingScreenEvent and the id-carrying open, edit and select events.
 */
package app.branding2;

public interface BrandingEvent2 {
}
