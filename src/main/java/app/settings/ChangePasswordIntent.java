package app.settings;

/**
 * Marker type of the change password screen's intents: Dismiss, UpdateChangePassword.
 * HandleChangePasswordIntent tells them apart with instanceof.
 */
public interface ChangePasswordIntent {
}
