package branding

/** The create-branding screen's state: the profile form ([app.branding2.ProfileUiState]). */
typealias CreateBrandingUiState = app.branding2.ProfileUiState
