package app.signup;

/**
 * One-shot events sent by SignupViewModel.
 */
public interface SignupEvent {
}
