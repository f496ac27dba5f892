package profile

/** The profile screen's state: [app.profile.ProfileUiState]. */
typealias ProfileUiState = app.profile.ProfileUiState
