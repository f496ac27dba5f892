package checklist

/** The onboarding checklist's helper under the name the main page's dialog step casts to. */
typealias ChecklistHelperImpl = app.billing.ChecklistHelper

/** The onboarding checklist's dialog (the main page's dialog state). */
typealias DialogState = app.billing.MainPageUiState
