package app.auth

/** The auth state the real-time gallery connection waits for; [app.auth.response.AuthResponse] is its signed-in case. */
abstract class AuthResult
