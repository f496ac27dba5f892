package app.subscription2;

/**
 * Base type of the profile states: Loading, OnboardingState, ProfileError.
 */
public abstract class ProfileState implements ChecklistState {
}
