package screens

import app.login.LoginStateType

/** The login screen's state until the current user's first sync and the loading flag combine. */
object LoginInitialState : LoginStateType
