package app.branding;

/**
 * Marker type for PrivacyEnabled and PrivacyDisabled.
 */
public interface PrivacyState {
}
