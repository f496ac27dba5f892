/*
 * Shared effect that tells the login screen to open registration.
 */
package app.login;

public final class NavigateRegisterEffect implements LoginEffectType {
    public static final NavigateRegisterEffect INSTANCE = new NavigateRegisterEffect();
}
