package app

/** The application's state holder, one per App (`App.appState`); nothing reads from it yet. */
class AppState
