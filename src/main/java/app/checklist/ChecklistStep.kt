package app.checklist

/** A step of the onboarding checklist that its dialog opens at. */
enum class ChecklistStep {
    BRANDING_PROFILE,
    COMPLETED,
}
