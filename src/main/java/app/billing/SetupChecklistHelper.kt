package app.billing

/** The checklist helper as the branding edit's checklist step names it. */
typealias SetupChecklistHelper = ChecklistHelper

/** A checklist step's dialog state as the branding edit's checklist step names it. */
typealias CompleteDialogState = DialogStep
