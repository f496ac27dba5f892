package app.branding2;

/**
 * Marker type of the branding screen's states: BrandingScreenState, EmptyBrandingScreenState.
 * StateResultAction tells them apart with instanceof.
 */
public interface BrandingScreenStateBase {
}
