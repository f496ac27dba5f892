package app.dispatch

/** [ActionFunction], under the name the branding store builds its lazy Realm with. */
typealias LazyValueFactory = ActionFunction
