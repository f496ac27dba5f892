package forgotpassword

/** The forgot-password screen's state until the loading flag's first mapped value. */
object ForgotPasswordInitialState
