/*
 * Single shared placeholder for BrandingProfileUiStateBase, carrying no data.
 */
package app.branding2;

public final class EmptyBrandingProfileUiState implements BrandingProfileUiStateBase {
    public static final EmptyBrandingProfileUiState INSTANCE = new EmptyBrandingProfileUiState();
}
