/*
 * Empty marker type implemented by profile events such as ShowUiErrorEvent and
 * ProfilePhotoChanged.
 */
package app.branding2;

public interface ProfileEvent {
}
