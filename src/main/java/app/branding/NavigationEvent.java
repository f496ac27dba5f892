/*
 * Marker interface with no methods, implemented by NavigateBack and NavigateHome.
 */
package app.branding;

public interface NavigationEvent {
}
