/*
 * Stateless SignupUiEffect singleton, compared by identity since equals is inherited.
 */
package app.signup;

public final class ClearState implements SignupUiEffect {

    public static final ClearState instance = new ClearState();

}
