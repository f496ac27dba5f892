package app.model

/** [app.sessiondetail.SessionItem], under the name the session screen uses. */
typealias SessionItem = app.sessiondetail.SessionItem
