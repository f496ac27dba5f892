/*
 * Marker interface with no members, implemented by ClearState and ResetSignup.
 */
package app.signup;

public interface SignupUiEffect {
}
