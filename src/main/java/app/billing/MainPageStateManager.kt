package app.billing

/** The onboarding checklist's helper under the name the main page's dialog refresh step casts to. */
typealias MainPageStateManager = ChecklistHelper
