package app.login;

/**
 * Marker type of the login screen's one-shot effects: LoginEffect, NavigateForgotPasswordEffect,
 * NavigateRegisterEffect, ShowError.
 */
public interface LoginEffectType {
}
