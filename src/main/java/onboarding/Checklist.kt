package onboarding

/**
 * The onboarding checklist as the checklist state carries it (app.subscription2.OnboardingState);
 * [OnboardingData] is its value.
 */
interface Checklist
