/*
 * Empty marker type implemented by profile action classes such as CreateProfileRequest.
 */
package app.branding2;

public interface ProfileAction {
}
