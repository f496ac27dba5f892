package mainpage

import app.sessiondetail.DismissActionType

/** The create-session screen's state until the loading flag's first value is mapped. */
object CreateSessionInitialState : DismissActionType
