package profile

/** The edit-profile screen's state, the set-up screen's: [app.signup.UiState]. */
typealias SetupProfileUiState = app.signup.UiState
