package app.billing

import app.checklist.ChecklistStep

/** The main page's checklist dialog opened at [step]. */
data class DialogStep(val step: ChecklistStep) : MainPageUiState
