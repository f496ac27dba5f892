package main

/** The main screen's start-up step, which the main view model pairs with the signed-in user's auth state. */
object StartupState {
    override fun toString() = "StartupState"
}
