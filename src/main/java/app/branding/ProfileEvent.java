/*
 * Memberless type shared by NavigateEditBrandingProfile and ShowUpdateFailed.
 */
package app.branding;

public interface ProfileEvent {
}
