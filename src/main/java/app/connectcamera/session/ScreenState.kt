package app.connectcamera.session

/**
 * What the camera's session screens show: [InitialState] before the session picker's first list,
 * then [SessionsState] (the sessions and whether a page is loading); [Loading] and [Idle] for the
 * camera's create-session and connect screens.
 */
interface ScreenState {
    /** Busy. */
    object Loading : ScreenState

    /** Nothing running. */
    object Idle : ScreenState
}
