package app.subscription2;

/**
 * The checklist view model's state, under the name its observer reads it by: one of the
 * {@link ProfileState}s Loading, OnboardingState or ProfileError.
 */
public interface ChecklistState {
}
