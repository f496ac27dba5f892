package app.billing

/**
 * The onboarding dialog the main page shows over the session list (album creation, mobile upload,
 * ...). Each dialog is one implementing class; [NavigationHistory] keeps the current one.
 */
interface MainPageUiState
