package branding

/** The branding edit screen's state, under the name its view model imports it by. */
typealias EditBrandingProfileUiState = app.branding2.EditBrandingProfileUiState
