/*
 * Marker type for branding page events, implemented by BrandingPageEvent's singletons.
 */
package app.branding;

public interface BrandingPageEventType {
}
