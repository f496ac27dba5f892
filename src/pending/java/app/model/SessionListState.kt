package app.model

/** [app.sessiondetail.SessionListState], under the name the session screen uses. */
typealias SessionListState = app.sessiondetail.SessionListState
