package app.branding2;

/**
 * Marker type of the branding profile's UI states: BrandingProfileUiState,
 * EmptyBrandingProfileUiState.
 */
public interface BrandingProfileUiStateBase {
}
