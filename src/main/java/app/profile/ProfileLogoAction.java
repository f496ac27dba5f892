/*
 * Marker interface that ProfileLogoEvent and ShowError both implement.
 */
package app.profile;

public interface ProfileLogoAction {}
