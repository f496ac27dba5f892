package app.forgotpassword

/** The forgot-password screen's state: [ACTIVE] while a reset email is being requested. */
enum class ScreenState { ACTIVE, INACTIVE }
