package app.settings;

/**
 * Marker type of the change password steps: ChangePasswordAction.
 */
public interface ChangePasswordStep {
}
