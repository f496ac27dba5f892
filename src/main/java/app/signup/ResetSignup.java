/*
 * Stateless SignupUiEffect singleton with no equals override, so identity comparison.
 */
package app.signup;

public final class ResetSignup implements SignupUiEffect {

    public static final ResetSignup instance = new ResetSignup();

}
