/*
 * Marker type with no members, for the profile actions that ProfileNavigationHandler matches.
 */
package app.profile;

public interface ProfileAction {
}
