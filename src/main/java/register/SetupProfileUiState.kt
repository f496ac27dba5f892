package register

/** The profile set-up screen's state: [app.signup.UiState]. */
typealias SetupProfileUiState = app.signup.UiState
