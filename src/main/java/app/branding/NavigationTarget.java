/*
 * Marker type for navigation targets, implemented by BrandingNavigation's singletons.
 */
package app.branding;

public interface NavigationTarget {
}
