package register

import app.signup.SignupUiEffect

/** The sign-up screen's state until the loading flag's first mapped value. */
object SignupInitialState : SignupUiEffect
