package tutorial

/** The tutorial screen's state before the user and the dismissing flag have both emitted. */
object TutorialInitialState
