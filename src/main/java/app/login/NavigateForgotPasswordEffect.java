/*
 * Shared effect that tells the login screen to open forgot password.
 */
package app.login;

public final class NavigateForgotPasswordEffect implements LoginEffectType {
    public static final NavigateForgotPasswordEffect INSTANCE = new NavigateForgotPasswordEffect();
}
